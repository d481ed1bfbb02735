/*
 * Pairs a text string with a long dot value. Both setters return this, and the class is not
 * Serializable.
 */
package com.gartavik.dalle.bean;

public class MyAddDotAnimBean {

    private String text;
    private long dot;

    public String getText() {
        return text;
    }

    public MyAddDotAnimBean setText(String text) {
        this.text = text;
        return this;
    }

    public long getDot() {
        return dot;
    }

    public MyAddDotAnimBean setDot(long dot) {
        this.dot = dot;
        return this;
    }
}

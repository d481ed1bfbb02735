/*
 * Stores trial and remain as ints and point as a String in a Serializable record with chaining
 * setters. The ints start at 0 and point at null, so a caller reading point must handle null
 * before parsing it.
 */
package com.gartavik.dalle.bean;

import java.io.Serializable;

public class UserPaintLimitBean implements Serializable {
    private int trial;
    private int remain;
    private String point;

    public int getTrial() {
        return trial;
    }

    public UserPaintLimitBean setTrial(int trial) {
        this.trial = trial;
        return this;
    }

    public int getRemain() {
        return remain;
    }

    public UserPaintLimitBean setRemain(int remain) {
        this.remain = remain;
        return this;
    }

    public String getPoint() {
        return point;
    }

    public UserPaintLimitBean setPoint(String point) {
        this.point = point;
        return this;
    }
}

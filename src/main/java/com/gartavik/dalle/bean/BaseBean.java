/*
 * Generic Gson response wrapper: info holds the payload typed by T, and the high_drawing_dot key
 * maps to highDrawingDot, left at 0 when absent.
 */
package com.gartavik.dalle.bean;

import com.google.gson.annotations.SerializedName;

public class BaseBean<T> {
    private T info;
    @SerializedName("high_drawing_dot")
    private int highDrawingDot;

    public T getInfo() {
        return info;
    }

    public void setInfo(T info) {
        this.info = info;
    }

    public int getHighDrawingDot() {
        return highDrawingDot;
    }

    public void setHighDrawingDot(int highDrawingDot) {
        this.highDrawingDot = highDrawingDot;
    }
}

/*
 * Wraps one int point, 0 until set, in a Serializable record whose setter returns this;
 * UserPaintLimitBean holds its point as a String instead.
 */
package com.gartavik.dalle.bean;

import java.io.Serializable;

public class WorkContributeStateBean implements Serializable {
    private int point;

    public int getPoint() {
        return point;
    }

    public WorkContributeStateBean setPoint(int point) {
        this.point = point;
        return this;
    }
}

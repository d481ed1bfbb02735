/*
 * Serializable holder for one integer discount_time value, with a setter that returns this for
 * chaining.
 */
package com.gartavik.dalle.bean;

import java.io.Serializable;

public class DiscountBean implements Serializable {

    private int discount_time;

    public int getDiscount_time() {
        return discount_time;
    }

    public DiscountBean setDiscount_time(int discount_time) {
        this.discount_time = discount_time;
        return this;
    }
}

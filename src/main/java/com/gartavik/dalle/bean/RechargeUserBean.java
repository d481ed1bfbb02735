/*
 * Pairs an int img with a String name in a Serializable record whose setters return this for
 * chaining; img is 0 and name is null until set.
 */
package com.gartavik.dalle.bean;

import java.io.Serializable;

public class RechargeUserBean implements Serializable {
    private int img;
    private String name;

    public int getImg() {
        return img;
    }

    public RechargeUserBean setImg(int img) {
        this.img = img;
        return this;
    }

    public String getName() {
        return name;
    }

    public RechargeUserBean setName(String name) {
        this.name = name;
        return this;
    }
}

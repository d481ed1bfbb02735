package com.gartavik.dalle.bean;

/**
 * A banner page of the recharge screen: a picture, a name and a tip, all from resources except the
 * name.
 */
public class RechargeContainerBean {
    private int drawableRes;
    private String name;
    private int showRes;

    public RechargeContainerBean(int drawableRes, String name, int showRes) {
        this.drawableRes = drawableRes;
        this.name = name;
        this.showRes = showRes;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public String getName() {
        return name;
    }

    public int getShowRes() {
        return showRes;
    }
}

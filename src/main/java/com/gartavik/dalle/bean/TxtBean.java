/*
 * Holds one text-to-image item: an id, an image link, a vip string, an int is_life_vip_pro value,
 * and a width and height, with plain accessors and no logic.
 */
package com.gartavik.dalle.bean;

import com.google.gson.annotations.SerializedName;

public class TxtBean {
    private int id;
    private String img;
    private String vip;
    /**
     * Gson maps is_life_vip_pro onto this int. The other fields match JSON keys by their own
     * names.
     */
    @SerializedName("is_life_vip_pro")
    private int isLifeVipPro;
    /**
     * Floats that default to 0.0f when the keys are missing.
     */
    private float width;
    private float height;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public int getIsLifeVipPro() {
        return isLifeVipPro;
    }

    public void setIsLifeVipPro(int isLifeVipPro) {
        this.isLifeVipPro = isLifeVipPro;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }
}

/*
 * Holds one model entry: an id, a name, an image link, vip and hot strings, a size and a selection
 * flag, each with a plain getter and setter. Gson maps the one snake_case key through
 * @SerializedName and matches every other field by its own name.
 */
package com.gartavik.dalle.bean;

import com.google.gson.annotations.SerializedName;

public class ModelBean {
    private int id;
    private String name;
    private String img;
    private String vip;
    private String hot;
    /**
     * Read from the key is_life_vip_pro as an int, so a JSON true or false does not parse into it.
     */
    @SerializedName("is_life_vip_pro")
    private int isLifeVipPro;
    /**
     * width and height are floats that default to 0.0f when absent.
     */
    private float width;
    private float height;
    /**
     * Carries no annotation, so it is false unless JSON has a key named isCheck or setCheck is
     * called.
     */
    private boolean isCheck;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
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

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}

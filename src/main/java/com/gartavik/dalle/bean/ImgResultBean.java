/*
 * Carries one image result: ids, prompt, image and download links, and three flags, each behind a
 * getter and setter with no logic. It implements Serializable, so every field must stay
 * serializable; today they are all String, int or boolean.
 */
package com.gartavik.dalle.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing
 * a field changes it, and serialized copies written before the change can no longer be read.
 */
public class ImgResultBean implements Serializable {
    private String id;
    private String type;
    private String prompt;
    private String imgUrl;
    private String downUrl;
    private String downVideoUrl;
    /**
     * isHigh is an int rather than a boolean, so callers compare it against numbers instead of
     * testing truth.
     */
    private int isHigh;
    /**
     * The boolean isPay is exposed as isPay() and setPay(), the usual JavaBean naming for a field
     * with an is prefix.
     */
    private boolean isPay;
    private boolean overTimesAlert;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public String getDownVideoUrl() {
        return downVideoUrl;
    }

    public void setDownVideoUrl(String downVideoUrl) {
        this.downVideoUrl = downVideoUrl;
    }

    public int getIsHigh() {
        return isHigh;
    }

    public void setIsHigh(int isHigh) {
        this.isHigh = isHigh;
    }

    public boolean isPay() {
        return isPay;
    }

    public void setPay(boolean isPay) {
        this.isPay = isPay;
    }

    public boolean isOverTimesAlert() {
        return overTimesAlert;
    }

    public void setOverTimesAlert(boolean overTimesAlert) {
        this.overTimesAlert = overTimesAlert;
    }
}

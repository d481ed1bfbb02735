/*
 * Gson model for a detail payload with prompt, img, vip, share image, model id and dot fields; vip
 * is read as a string, and int fields stay 0 when their keys are absent.
 */
package com.gartavik.dalle.bean;

import com.google.gson.annotations.SerializedName;

public class DetailedBean {
    private String prompt;
    private String img;
    private String vip;
    /**
     * Maps the snake_case keys share_img and model_id to these fields; the rest read keys of their
     * own names.
     */
    @SerializedName("share_img")
    private String shareImg;
    @SerializedName("model_id")
    private int modelId;
    private int dot;

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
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

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public int getDot() {
        return dot;
    }

    public void setDot(int dot) {
        this.dot = dot;
    }
}

/*
 * Plain data holder for one image-to-image item, with a getter and setter per field and no other
 * logic. Gson fills it from JSON: @SerializedName maps snake_case keys onto camelCase fields, and
 * unannotated fields match keys of exactly the same name.
 */
package com.gartavik.dalle.bean;

import com.google.gson.annotations.SerializedName;

public class Img2ImgBean {
    private int id;
    private int dot;
    private String vip;
    private String video;
    /**
     * Gson reads the key video_img here. The Java field can be renamed freely, but changing the
     * annotation value changes which JSON key is read.
     */
    @SerializedName("video_img")
    private String videoImg;
    @SerializedName("detail_video_img")
    private String detailVideoImg;
    /**
     * width_v and height_v are parsed as floats, so both 720 and 720.5 are accepted. A missing key
     * leaves 0.0f.
     */
    @SerializedName("width_v")
    private float widthV;
    @SerializedName("height_v")
    private float heightV;
    /**
     * There is no annotation, so Gson fills this only from a key literally named isPlay. Otherwise
     * it stays false until setPlay is called.
     */
    private boolean isPlay;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDot() {
        return dot;
    }

    public void setDot(int dot) {
        this.dot = dot;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public String getDetailVideoImg() {
        return detailVideoImg;
    }

    public void setDetailVideoImg(String detailVideoImg) {
        this.detailVideoImg = detailVideoImg;
    }

    public float getWidthV() {
        return widthV;
    }

    public void setWidthV(float widthV) {
        this.widthV = widthV;
    }

    public float getHeightV() {
        return heightV;
    }

    public void setHeightV(float heightV) {
        this.heightV = heightV;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean isPlay) {
        this.isPlay = isPlay;
    }
}

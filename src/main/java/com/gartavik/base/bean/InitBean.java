/*
 * Serializable data holder for Gson mapping. camelCase fields are bound to snake_case JSON keys
 * through @SerializedName, and the other fields already use the key spelling. Setters of the
 * snake_case fields return this for chaining, while the annotated fields have void setters. Two
 * getters return fixed templates instead of their fields, and toString prints three of the stored
 * fields.
 */
package com.gartavik.base.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InitBean implements Serializable {

    private String contribution_num;

    private String element_url;

    private int count_down_member;

    private int count_down_dot;

    private String customer_service;
    private String help_url;

    /**
     * Without this annotation the key video_url would not match the field name, and the field
     * would stay null.
     */
    @SerializedName("video_url")
    private String videoUrl;

    private int discount_time;

    private String vip_txt;

    private String qr_url;

    private String user_protocol;

    private String privacy_protocol;

    @SerializedName("high_drawing_dot")
    private int highDrawingDot;

    @SerializedName("image_video_dot")
    private int imageVideoDot;

    @SerializedName("model_num")
    private int modelNum;

    @SerializedName("is_can_handle_video")
    private int isCanHandleVideo;

    public String getContribution_num() {
        return contribution_num;
    }

    /**
     * Returns this so calls chain, e.g. new InitBean().setQr_url(a).setHelp_url(b) gives one
     * object with both values set.
     */
    public InitBean setContribution_num(String contribution_num) {
        this.contribution_num = contribution_num;
        return this;
    }

    public String getElement_url() {
        return element_url;
    }

    public InitBean setElement_url(String element_url) {
        this.element_url = element_url;
        return this;
    }

    public int getCount_down_member() {
        return count_down_member;
    }

    public InitBean setCount_down_member(int count_down_member) {
        this.count_down_member = count_down_member;
        return this;
    }

    public int getCount_down_dot() {
        return count_down_dot;
    }

    public InitBean setCount_down_dot(int count_down_dot) {
        this.count_down_dot = count_down_dot;
        return this;
    }

    public String getCustomer_service() {
        return customer_service;
    }

    public InitBean setCustomer_service(String customer_service) {
        this.customer_service = customer_service;
        return this;
    }

    public String getHelp_url() {
        return help_url;
    }

    public InitBean setHelp_url(String help_url) {
        this.help_url = help_url;
        return this;
    }

    public int getDiscount_time() {
        return discount_time;
    }

    public InitBean setDiscount_time(int discount_time) {
        this.discount_time = discount_time;
        return this;
    }

    public String getVip_txt() {
        return vip_txt;
    }

    public InitBean setVip_txt(String vip_txt) {
        this.vip_txt = vip_txt;
        return this;
    }

    public String getQr_url() {
        return qr_url;
    }

    public InitBean setQr_url(String qr_url) {
        this.qr_url = qr_url;
        return this;
    }

    public String getUser_protocol() {
        // Returns a constant URL template with one %s placeholder for String.format. The value
        // passed to setUser_protocol is not read here; only toString reads it.
        return "https://app.example/terms-of-service%s.html";
    }

    public InitBean setUser_protocol(String user_protocol) {
        this.user_protocol = user_protocol;
        return this;
    }

    public String getPrivacy_protocol() {
        // Same pattern as getUser_protocol: a fixed template with one %s, independent of the
        // stored privacy_protocol.
        return "https://app.example/privacy%s.html";
    }

    public InitBean setPrivacy_protocol(String privacy_protocol) {
        this.privacy_protocol = privacy_protocol;
        return this;
    }

    public void setHighDrawingDot(int highDrawingDot) {
        this.highDrawingDot = highDrawingDot;
    }

    public int getHighDrawingDot() {
        return highDrawingDot;
    }

    public int getModelNum() {
        return modelNum;
    }

    public void setModelNum(int modelNum) {
        this.modelNum = modelNum;
    }

    public int getImageVideoDot() {
        return imageVideoDot;
    }

    public void setImageVideoDot(int imageVideoDot) {
        this.imageVideoDot = imageVideoDot;
    }

    public int getIsCanHandleVideo() {
        return isCanHandleVideo;
    }

    public void setIsCanHandleVideo(int isCanHandleVideo) {
        this.isCanHandleVideo = isCanHandleVideo;
    }

    @Override
    public String toString() {
        // Produces JSON-like text with the values in single quotes. Unset fields print as 'null',
        // e.g. "qr_url":'null' when setQr_url was never called.
        return "{" +
                "\"user_protocol\":'" + user_protocol + '\'' +
                ", \"privacy_protocol\":'" + privacy_protocol + '\'' +
                ", \"qr_url\":'" + qr_url + '\'' +
                '}';
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}

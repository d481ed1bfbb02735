/*
 * Serializable result of a painting generation. It bundles prompt strings, image and download
 * locations, float dimensions, integer status, size, index and timing values, a task id with
 * refresh data, and three booleans. Most setters return this for chaining. The three members bound
 * to snake-case JSON keys through Gson's SerializedName use plain void setters. Nothing here
 * assigns initial values, so unset numbers stay 0, booleans false and strings null.
 */
package com.gartavik.dalle.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GeneratePaintingBean implements Serializable {

    /**
     * trial reads false whenever the source omits it.
     */
    private boolean trial;
    private String fmt_prompt;
    private String drawing_id;
    private String drawing_image;
    private String down_url;
    /**
     * Width and height are floats, so fractional sizes are kept, and converting them to whole
     * pixels needs an explicit cast or rounding.
     */
    private float width;
    private float height;
    private String negative_prompt;
    private String image;
    private String type;
    /**
     * status defaults to 0 when unset, so a 0 cannot be told apart from a missing value.
     */
    private int status;
    private int size;
    private int index;
    private int time;
    /**
     * refresh_time, time, index and size are plain ints with no range checks in this class.
     */
    private int refresh_time;
    private String url;
    private String task_id;
    private String refresh_uri;
    private String prompt;

    /**
     * The annotation links the Java name isPay to the JSON key is_pay, since the names differ by
     * the underscore and casing.
     */
    @SerializedName("is_pay")
    private boolean isPay;

    /**
     * Filled from over_times_alert, and false when that key is absent.
     */
    @SerializedName("over_times_alert")
    private boolean overTimesAlert;

    /**
     * Filled from down_video_url, and null when absent.
     */
    @SerializedName("down_video_url")
    private String downVideoUrl;

    public boolean isTrial() {
        return trial;
    }

    public GeneratePaintingBean setTrial(boolean trial) {
        this.trial = trial;
        return this;
    }

    public String getFmt_prompt() {
        return fmt_prompt;
    }

    public GeneratePaintingBean setFmt_prompt(String fmt_prompt) {
        this.fmt_prompt = fmt_prompt;
        return this;
    }

    public String getDrawing_id() {
        return drawing_id;
    }

    public GeneratePaintingBean setDrawing_id(String drawing_id) {
        this.drawing_id = drawing_id;
        return this;
    }

    public String getDrawing_image() {
        return drawing_image;
    }

    public GeneratePaintingBean setDrawing_image(String drawing_image) {
        this.drawing_image = drawing_image;
        return this;
    }

    public String getDown_url() {
        return down_url;
    }

    public GeneratePaintingBean setDown_url(String down_url) {
        this.down_url = down_url;
        return this;
    }

    public float getWidth() {
        return width;
    }

    public GeneratePaintingBean setWidth(float width) {
        this.width = width;
        return this;
    }

    public float getHeight() {
        return height;
    }

    public GeneratePaintingBean setHeight(float height) {
        this.height = height;
        return this;
    }

    public String getNegative_prompt() {
        return negative_prompt;
    }

    public GeneratePaintingBean setNegative_prompt(String negative_prompt) {
        this.negative_prompt = negative_prompt;
        return this;
    }

    public String getImage() {
        return image;
    }

    public GeneratePaintingBean setImage(String image) {
        this.image = image;
        return this;
    }

    public String getType() {
        return type;
    }

    public GeneratePaintingBean setType(String type) {
        this.type = type;
        return this;
    }

    public int getStatus() {
        return status;
    }

    public GeneratePaintingBean setStatus(int status) {
        this.status = status;
        return this;
    }

    public int getSize() {
        return size;
    }

    public GeneratePaintingBean setSize(int size) {
        this.size = size;
        return this;
    }

    public int getIndex() {
        return index;
    }

    public GeneratePaintingBean setIndex(int index) {
        this.index = index;
        return this;
    }

    public int getTime() {
        return time;
    }

    public GeneratePaintingBean setTime(int time) {
        this.time = time;
        return this;
    }

    public int getRefresh_time() {
        return refresh_time;
    }

    public GeneratePaintingBean setRefresh_time(int refresh_time) {
        this.refresh_time = refresh_time;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public GeneratePaintingBean setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getTask_id() {
        return task_id;
    }

    public GeneratePaintingBean setTask_id(String task_id) {
        this.task_id = task_id;
        return this;
    }

    public String getRefresh_uri() {
        return refresh_uri;
    }

    public GeneratePaintingBean setRefresh_uri(String refresh_uri) {
        this.refresh_uri = refresh_uri;
        return this;
    }

    public String getPrompt() {
        return prompt;
    }

    public GeneratePaintingBean setPrompt(String prompt) {
        this.prompt = prompt;
        return this;
    }

    public boolean isPay() {
        return isPay;
    }

    /**
     * This setter and the two after it return void, so unlike the setters above they cannot be
     * used in a chain.
     */
    public void setPay(boolean pay) {
        isPay = pay;
    }

    public boolean isOverTimesAlert() {
        return overTimesAlert;
    }

    public void setOverTimesAlert(boolean overTimesAlert) {
        this.overTimesAlert = overTimesAlert;
    }

    public String getDownVideoUrl() {
        return downVideoUrl;
    }

    public void setDownVideoUrl(String downVideoUrl) {
        this.downVideoUrl = downVideoUrl;
    }
}

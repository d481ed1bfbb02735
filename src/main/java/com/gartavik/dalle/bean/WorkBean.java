/*
 * Represents one drawing work as a Serializable record holding its prompts, image and video links,
 * size and several status flags. Most setters return this for chaining, but those from setTime
 * onward return void, so a chain cannot continue through them. Fields with @SerializedName are
 * mapped by Gson from snake_case keys, and the rest keep their Java names as keys. Unset ints and
 * floats are 0, booleans false and Strings null.
 */
package com.gartavik.dalle.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WorkBean implements Serializable {
    private String drawing_id;
    /**
     * A boolean here, while UserPaintLimitBean holds its trial as an int.
     */
    private boolean trial;
    private String drawing_image;
    private String fmt_prompt;
    private int contri_status;
    private String down_url;
    private String negative_prompt;
    private String name;
    private String type;
    private boolean isChoose;
    private String image;
    private String dot;
    /**
     * Both id and drawing_id exist as separate Strings; each is set on its own and nothing here
     * keeps them equal.
     */
    private String id;                  //绘图id
    /**
     * A float, so a width-to-height ratio can be taken directly, e.g. 1024f / 768f gives about
     * 1.333; with height still 0, that division yields Infinity or NaN rather than throwing.
     */
    private float width;                //图片宽
    private float height;               //图片高
    private String title;               //标题
    private String thumb_url;           //缩略图链接
    private String nickname;            //用户昵称
    private String user_id;             //用户ID
    private String prompt;              //提示词
    private String url;                 //原图链接
    private String time;                //绘图时间
    /**
     * An int rather than a boolean, so callers must interpret any value other than 0; Gson reads
     * it from is_high.
     */
    @SerializedName("is_high")
    private int isHigh;                 //是否为高清图
    @SerializedName("is_pay")
    private boolean isPay;
    /**
     * Read from over_times_alert; stays false if the key is absent.
     */
    @SerializedName("over_times_alert")
    private boolean overTimesAlert;
    @SerializedName("video_url")
    private String videoUrl;
    private boolean isPlay;

    public boolean isTrial() {
        return trial;
    }

    /**
     * Returns this so it can chain, e.g. new WorkBean().setTrial(true).setId(id).
     */
    public WorkBean setTrial(boolean trial) {
        this.trial = trial;
        return this;
    }

    public String getDrawing_id() {
        return drawing_id;
    }

    public WorkBean setDrawing_id(String drawing_id) {
        this.drawing_id = drawing_id;
        return this;
    }

    public String getDrawing_image() {
        return drawing_image;
    }

    public WorkBean setDrawing_image(String drawing_image) {
        this.drawing_image = drawing_image;
        return this;
    }

    public String getFmt_prompt() {
        return fmt_prompt;
    }

    public WorkBean setFmt_prompt(String fmt_prompt) {
        this.fmt_prompt = fmt_prompt;
        return this;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public WorkBean setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
        return this;
    }

    public int getContri_status() {
        return contri_status;
    }

    public WorkBean setContri_status(int contri_status) {
        this.contri_status = contri_status;
        return this;
    }

    public String getDown_url() {
        return down_url;
    }

    public WorkBean setDown_url(String down_url) {
        this.down_url = down_url;
        return this;
    }

    public String getImage() {
        return image;
    }

    public WorkBean setImage(String image) {
        this.image = image;
        return this;
    }

    public String getType() {
        return type;
    }

    public WorkBean setType(String type) {
        this.type = type;
        return this;
    }

    public String getName() {
        return name;
    }

    public WorkBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getNegative_prompt() {
        return negative_prompt;
    }

    public WorkBean setNegative_prompt(String negative_prompt) {
        this.negative_prompt = negative_prompt;
        return this;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public WorkBean setChoose(boolean choose) {
        isChoose = choose;
        return this;
    }

    public String getDot() {
        return dot;
    }

    public WorkBean setDot(String dot) {
        this.dot = dot;
        return this;
    }

    public String getId() {
        return id;
    }

    public WorkBean setId(String id) {
        this.id = id;
        return this;
    }

    public float getWidth() {
        return width;
    }

    public WorkBean setWidth(float width) {
        this.width = width;
        return this;
    }

    public float getHeight() {
        return height;
    }

    public WorkBean setHeight(float height) {
        this.height = height;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public WorkBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getNickname() {
        return nickname;
    }

    public WorkBean setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public String getUser_id() {
        return user_id;
    }

    public WorkBean setUser_id(String user_id) {
        this.user_id = user_id;
        return this;
    }

    public String getPrompt() {
        return prompt;
    }

    public WorkBean setPrompt(String prompt) {
        this.prompt = prompt;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public WorkBean setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getTime() {
        return time;
    }

    /**
     * Returns void, unlike the setters above, so it ends a chain: setUrl(u).setTime(t) compiles,
     * but nothing can follow it.
     */
    public void setTime(String time) {
        this.time = time;
    }

    public int getIsHigh() {
        return isHigh;
    }

    /**
     * The accessors keep Is in their names, getIsHigh and setIsHigh, because the field is an int,
     * not a boolean.
     */
    public void setIsHigh(int isHigh) {
        this.isHigh = isHigh;
    }

    public boolean isPay() {
        return isPay;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }

    public boolean isOverTimesAlert() {
        return overTimesAlert;
    }

    public void setOverTimesAlert(boolean overTimesAlert) {
        this.overTimesAlert = overTimesAlert;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }
}

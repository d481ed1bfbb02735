/*
 * Describes one paint style entry as a Serializable record of string fields plus a boolean
 * selection flag, each with a getter and a setter that returns this for chaining. It carries no
 * logic, so callers must do any parsing of order or vip, which are both stored as strings.
 */
package com.gartavik.dalle.bean;

import java.io.Serializable;

public class StartPaintStyleBean implements Serializable {
    private String id;
    private String name;
    private String image;
    private String fmt_prompt;
    /**
     * A String, so sorting by it compares text: "10" sorts before "9" unless a caller parses it to
     * a number.
     */
    private String order;
    private String prompt;
    private String vip;
    private String drawing_id;

    /**
     * Defaults to false; the accessors are named isChoose and setChoose, so tools that follow
     * JavaBean naming see a property called choose.
     */
    private boolean isChoose;

    public String getDrawing_id() {
        return drawing_id;
    }

    public StartPaintStyleBean setDrawing_id(String drawing_id) {
        this.drawing_id = drawing_id;
        return this;
    }

    public String getPrompt() {
        return prompt;
    }

    public StartPaintStyleBean setPrompt(String prompt) {
        this.prompt = prompt;
        return this;
    }

    public String getVip() {
        return vip;
    }

    public StartPaintStyleBean setVip(String vip) {
        this.vip = vip;
        return this;
    }

    public String getId() {
        return id;
    }

    public StartPaintStyleBean setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public StartPaintStyleBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getImage() {
        return image;
    }

    public StartPaintStyleBean setImage(String image) {
        this.image = image;
        return this;
    }

    public String getFmt_prompt() {
        return fmt_prompt;
    }

    public StartPaintStyleBean setFmt_prompt(String fmt_prompt) {
        this.fmt_prompt = fmt_prompt;
        return this;
    }

    public String getOrder() {
        return order;
    }

    public StartPaintStyleBean setOrder(String order) {
        this.order = order;
        return this;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public StartPaintStyleBean setChoose(boolean choose) {
        isChoose = choose;
        return this;
    }
}

/*
 * Serializable wrapper that pairs a ModelTaskBean info object with a PrepareTaskItem alert and an
 * integer isHigh value.
 */
package com.gartavik.dalle.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModelTaskBaseBean implements Serializable {
    private ModelTaskBean info;

    /**
     * 弹窗询问信息
     */
    private PrepareTaskItem alert;

    /**
     * Read from the JSON key is_high and stored as an int, so any value from the source is kept
     * and an absent key gives 0.
     */
    @SerializedName("is_high")
    private int isHigh;

    public ModelTaskBean getInfo() {
        return info;
    }

    public void setInfo(ModelTaskBean info) {
        this.info = info;
    }

    public PrepareTaskItem getAlert() {
        return alert;
    }

    public void setAlert(PrepareTaskItem alert) {
        this.alert = alert;
    }

    public int getIsHigh() {
        return isHigh;
    }

    public void setIsHigh(int isHigh) {
        this.isHigh = isHigh;
    }
}

/*
 * Holds the task_id string and refresh_time int of a model task, mapped by Gson from snake_case
 * keys. The class is Serializable.
 */
package com.gartavik.dalle.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModelTaskBean implements Serializable {
    @SerializedName("task_id")
    private String taskId;
    /**
     * The int refresh_time defaults to 0 when the key is missing.
     */
    @SerializedName("refresh_time")
    private int refreshTime;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public int getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(int refreshTime) {
        this.refreshTime = refreshTime;
    }
}

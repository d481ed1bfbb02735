/*
 * Holds two strings, upload_url and url, each with a getter and setter. The field name upload_url
 * keeps its underscore, so any name-based mapping sees it as upload_url.
 */
package com.gartavik.dalle.bean;

public class UpImageBean {
    private String upload_url;
    private String url;

    public String getUpload_url() {
        return upload_url;
    }

    public void setUpload_url(String upload_url) {
        this.upload_url = upload_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

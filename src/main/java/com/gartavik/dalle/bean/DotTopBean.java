/*
 * Gson model holding a single url string from the response.
 */
package com.gartavik.dalle.bean;

public class DotTopBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

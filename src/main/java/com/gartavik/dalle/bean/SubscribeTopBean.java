/*
 * Wraps a single list of image strings, which is null until set.
 */
package com.gartavik.dalle.bean;

import java.util.List;

public class SubscribeTopBean {
    private List<String> imgs;

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}

/*
 * Holds one user style entry: an int id, an image link, and a width and height as floats, each
 * with a plain getter and setter. The floats default to 0.0f and the image to null.
 */
package com.gartavik.dalle.bean;

public class UserStyleListItem {
    private int id;
    private String img;
    private float width;
    private float height;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }
}

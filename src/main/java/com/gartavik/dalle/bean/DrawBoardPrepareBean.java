/*
 * Gson model of an id, a name and a describition string; with no SerializedName, each field reads
 * the JSON key with its exact spelling.
 */
package com.gartavik.dalle.bean;

public class DrawBoardPrepareBean {
    private int id;
    private String name;
    private String describition;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescribition() {
        return describition;
    }

    public void setDescribition(String describition) {
        this.describition = describition;
    }
}

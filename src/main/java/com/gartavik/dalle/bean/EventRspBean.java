/*
 * Plain mutable holder for ten string values, among them Results, ContentID, Model_ID, Stlye_ID,
 * Gear_ID, two descriptor fields, Text2ImageID, Image2ImageID and enter_from. It is not
 * Serializable and has no SerializedName annotations.
 */
package com.gartavik.dalle.bean;

public class EventRspBean {
    /**
     * The capitalized and underscored spellings, including Stlye_ID, are kept exactly as written.
     * Any mapping by field name depends on these spellings, so renaming a field changes its key.
     */
    private String Results;
    private String ContentID;
    private String Model_ID;
    private String Stlye_ID;
    private String Gear_ID;
    private String Descriptors;
    private String Text2ImageID;
    private String Image2ImageID;
    private String Descriptors_type;
    private String enter_from;

    public String getEnter_from() {
        return enter_from;
    }

    public void setEnter_from(String enter_from) {
        this.enter_from = enter_from;
    }

    /**
     * Every setter in this class returns void, unlike the chained setters of most beans in this
     * package.
     */
    public void setGear_ID(String gear_ID) {
        Gear_ID = gear_ID;
    }

    public String getGear_ID() {
        return Gear_ID;
    }

    public String getResults() {
        return Results;
    }

    public void setResults(String results) {
        Results = results;
    }

    public String getContentID() {
        return ContentID;
    }

    public void setContentID(String contentID) {
        ContentID = contentID;
    }


    public String getModel_ID() {
        return Model_ID;
    }

    public void setModel_ID(String model_ID) {
        Model_ID = model_ID;
    }

    public String getStlye_ID() {
        return Stlye_ID;
    }

    public void setStlye_ID(String stlye_ID) {
        Stlye_ID = stlye_ID;
    }

    public String getDescriptors() {
        return Descriptors;
    }

    public void setDescriptors(String descriptors) {
        Descriptors = descriptors;
    }

    public String getText2ImageID() {
        return Text2ImageID;
    }

    public void setText2ImageID(String text2ImageID) {
        Text2ImageID = text2ImageID;
    }

    public void setImage2ImageID(String image2ImageID) {
        Image2ImageID = image2ImageID;
    }

    public String getImage2ImageID() {
        return Image2ImageID;
    }

    public String getDescriptors_type() {
        return Descriptors_type;
    }

    public void setDescriptors_type(String descriptors_type) {
        Descriptors_type = descriptors_type;
    }
}

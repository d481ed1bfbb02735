/*
 * Serializable description of a drawing board: a long expire value, explain text, a name, a list
 * of image strings and a list of PayRuleBean entries. Every setter returns this, so all values can
 * be set in one chained expression.
 */
package com.gartavik.dalle.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DrawingBoardInfoBean implements Serializable {

    private long expire;
    private String explain;
    private String name;

    /**
     * Starts as an empty list, so getImages is non-null unless setImages or the data source
     * supplies null.
     */
    private List<String> images = new ArrayList<>();

    /**
     * Also starts empty, so a board with no rules gives an empty list rather than null unless it
     * is replaced with null.
     */
    private List<PayRuleBean> rule_list = new ArrayList<>();

    public long getExpire() {
        return expire;
    }

    public DrawingBoardInfoBean setExpire(long expire) {
        this.expire = expire;
        return this;
    }

    public String getExplain() {
        return explain;
    }

    public DrawingBoardInfoBean setExplain(String explain) {
        this.explain = explain;
        return this;
    }

    public List<String> getImages() {
        return images;
    }

    public DrawingBoardInfoBean setImages(List<String> images) {
        this.images = images;
        return this;
    }

    public String getName() {
        return name;
    }

    public DrawingBoardInfoBean setName(String name) {
        this.name = name;
        return this;
    }

    public List<PayRuleBean> getRule_list() {
        return rule_list;
    }

    public DrawingBoardInfoBean setRule_list(List<PayRuleBean> rule_list) {
        this.rule_list = rule_list;
        return this;
    }
}

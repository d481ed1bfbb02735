/*
 * Wraps a single list of ModelBean entries, which stays null until setList or a parser fills it.
 */
package com.gartavik.dalle.bean;

import java.util.List;

public class ModelAllBean {
    private List<ModelBean> list;

    public List<ModelBean> getList() {
        return list;
    }

    public void setList(List<ModelBean> list) {
        this.list = list;
    }
}

/*
 * Gson holder for a list field; list stays null if the key is absent.
 */
package com.gartavik.dalle.bean;

import java.util.List;

public class BaseListBean<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}

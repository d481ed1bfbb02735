/*
 * Holds one page of TxtBean entries together with its page number. The list is null until filled,
 * and page defaults to 0.
 */
package com.gartavik.dalle.bean;

import java.util.List;

public class Txt2ImgBean {
    private List<TxtBean> list;
    private int page;

    public List<TxtBean> getList() {
        return list;
    }

    public void setList(List<TxtBean> list) {
        this.list = list;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}

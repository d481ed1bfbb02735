/*
 * Holds one page of UserStyleListItem entries and its page number. The list is null and page is 0
 * until they are set.
 */
package com.gartavik.dalle.bean;

import java.util.List;

public class UserStyleListBean {
    private List<UserStyleListItem> list;
    private int page;

    public List<UserStyleListItem> getList() {
        return list;
    }

    public void setList(List<UserStyleListItem> list) {
        this.list = list;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}

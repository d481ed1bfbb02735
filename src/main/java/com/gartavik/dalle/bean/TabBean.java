/*
 * Holds a tab's id, name, type and sort, all as Strings, with setters that return this so they
 * chain. Because sort is text, ordering by it compares characters, not numeric values.
 */
package com.gartavik.dalle.bean;

import java.io.Serializable;

public class TabBean implements Serializable {
    private String id;
    private String name;
    private String type;
    private String sort;

    public String getId() {
        return id;
    }

    public TabBean setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public TabBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getType() {
        return type;
    }

    public TabBean setType(String type) {
        this.type = type;
        return this;
    }

    public String getSort() {
        return sort;
    }

    public TabBean setSort(String sort) {
        this.sort = sort;
        return this;
    }
}

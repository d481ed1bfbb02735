/*
 * Carries version, explain and url as Strings plus two int codes, jump_type and type, in a
 * Serializable record whose setters return this. The class holds no comparison logic, so callers
 * must do any comparison of version.
 */
package com.gartavik.dalle.bean;

import java.io.Serializable;

public class UpdateBean implements Serializable {
    private String version;
    private String explain;
    /**
     * Both int codes default to 0 when not set; nothing in this class gives them a meaning.
     */
    private int jump_type;
    private int type;
    private String url;

    public String getVersion() {
        return version;
    }

    public UpdateBean setVersion(String version) {
        this.version = version;
        return this;
    }

    public String getExplain() {
        return explain;
    }

    public UpdateBean setExplain(String explain) {
        this.explain = explain;
        return this;
    }

    public int getJump_type() {
        return jump_type;
    }

    public UpdateBean setJump_type(int jump_type) {
        this.jump_type = jump_type;
        return this;
    }

    public int getType() {
        return type;
    }

    public UpdateBean setType(int type) {
        this.type = type;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public UpdateBean setUrl(String url) {
        this.url = url;
        return this;
    }
}

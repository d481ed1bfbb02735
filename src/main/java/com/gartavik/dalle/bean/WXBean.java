/*
 * Holds token fields (access_token, refresh_token, openid, scope, unionid) plus expires_in as an
 * int, with setters that return this for chaining. The class does not implement Serializable, so
 * unlike most beans here it cannot be written by Java serialization.
 */
package com.gartavik.dalle.bean;

public class WXBean {
    private String access_token;
    /**
     * An int here, while QQLoginBean keeps its expires_in as a String, so code handling both must
     * convert one of them.
     */
    private int expires_in;
    private String refresh_token;
    private String openid;
    private String scope;
    private String unionid;

    public String getAccess_token() {
        return access_token;
    }

    public WXBean setAccess_token(String access_token) {
        this.access_token = access_token;
        return this;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public WXBean setExpires_in(int expires_in) {
        this.expires_in = expires_in;
        return this;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public WXBean setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
        return this;
    }

    public String getOpenid() {
        return openid;
    }

    public WXBean setOpenid(String openid) {
        this.openid = openid;
        return this;
    }

    public String getScope() {
        return scope;
    }

    public WXBean setScope(String scope) {
        this.scope = scope;
        return this;
    }

    public String getUnionid() {
        return unionid;
    }

    public WXBean setUnionid(String unionid) {
        this.unionid = unionid;
        return this;
    }
}

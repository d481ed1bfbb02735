/*
 * Holds the fields of a QQ login result as a mutable record, with nothing in it beyond storage and
 * a toString. Each field has a getter and a setter that returns this, so several values can be set
 * in one chained expression. It implements Serializable, and every field is a primitive or a
 * String, so Java serialization can write a whole instance.
 */
package com.gartavik.dalle.bean;

import java.io.Serializable;

public class QQLoginBean implements Serializable {
    /**
     * Numeric status code; stays 0 until set, as does every int and long field here.
     */
    private int ret;
    private String openid;
    private String access_token;
    private String pay_token;
    /**
     * Kept as a String, while expires_time below is a long; nothing in this class converts between
     * them.
     */
    private String expires_in;
    private String pf;
    private String pfkey;
    private String msg;
    private String figureurl_qq_2;
    private String nickname;
    /**
     * Three cost fields: login_cost and authority_cost are int, but query_authority_cost is long,
     * so only the middle one can hold values above Integer.MAX_VALUE.
     */
    private int login_cost;                 //耗时1
    private long query_authority_cost;      //耗时2
    private int authority_cost;             //耗时3
    private long expires_time;

    public String getNickname() {
        return nickname;
    }

    /**
     * Returns this so calls can be chained, for example new QQLoginBean().setRet(0).setOpenid(id);
     * every setter in this class follows that pattern.
     */
    public QQLoginBean setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public String getFigureurl_qq_2() {
        return figureurl_qq_2;
    }

    public QQLoginBean setFigureurl_qq_2(String figureurl_qq_2) {
        this.figureurl_qq_2 = figureurl_qq_2;
        return this;
    }

    public int getRet() {
        return ret;
    }

    public QQLoginBean setRet(int ret) {
        this.ret = ret;
        return this;
    }

    public String getOpenid() {
        return openid;
    }

    public QQLoginBean setOpenid(String openid) {
        this.openid = openid;
        return this;
    }

    public String getAccess_token() {
        return access_token;
    }

    public QQLoginBean setAccess_token(String access_token) {
        this.access_token = access_token;
        return this;
    }

    public String getPay_token() {
        return pay_token;
    }

    public QQLoginBean setPay_token(String pay_token) {
        this.pay_token = pay_token;
        return this;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public QQLoginBean setExpires_in(String expires_in) {
        this.expires_in = expires_in;
        return this;
    }

    public String getPf() {
        return pf;
    }

    public QQLoginBean setPf(String pf) {
        this.pf = pf;
        return this;
    }

    public String getPfkey() {
        return pfkey;
    }

    public QQLoginBean setPfkey(String pfkey) {
        this.pfkey = pfkey;
        return this;
    }

    public String getMsg() {
        return msg;
    }

    public QQLoginBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public int getLogin_cost() {
        return login_cost;
    }

    public QQLoginBean setLogin_cost(int login_cost) {
        this.login_cost = login_cost;
        return this;
    }

    public long getQuery_authority_cost() {
        return query_authority_cost;
    }

    public QQLoginBean setQuery_authority_cost(long query_authority_cost) {
        this.query_authority_cost = query_authority_cost;
        return this;
    }

    public int getAuthority_cost() {
        return authority_cost;
    }

    public QQLoginBean setAuthority_cost(int authority_cost) {
        this.authority_cost = authority_cost;
        return this;
    }

    public long getExpires_time() {
        return expires_time;
    }

    public QQLoginBean setExpires_time(long expires_time) {
        this.expires_time = expires_time;
        return this;
    }

    @Override
    public String toString() {
        // Builds a JSON-like string with double-quoted keys and single-quoted string values, so a
        // null field prints as 'null' and numbers print bare, e.g. ret 0 gives "ret":0. nickname
        // and figureurl_qq_2 are not included.
        return "{" +
                "\"ret\":" + ret +
                ", \"openid\":'" + openid + '\'' +
                ", \"access_token\":'" + access_token + '\'' +
                ", \"pay_token\":'" + pay_token + '\'' +
                ", \"expires_in\":'" + expires_in + '\'' +
                ", \"pf\":'" + pf + '\'' +
                ", \"pfkey\":'" + pfkey + '\'' +
                ", \"msg\":'" + msg + '\'' +
                ", \"login_cost\":" + login_cost +
                ", \"query_authority_cost\":" + query_authority_cost +
                ", \"authority_cost\":" + authority_cost +
                ", \"expires_time\":" + expires_time +
                '}';
    }
}

/*
 * Serializable holder for a user's account data: identifiers and a token, names and an image,
 * several long counters, an int flag and a list of integers. It has no logic. Every setter stores
 * the value as given and returns this, so a whole object can be filled in one chained expression.
 */
package com.gartavik.base.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserBean implements Serializable {

    private String token;

    private String id;

    private String nickname;

    private String phone;

    private String google;

    private String apple;

    private String weixin;

    private String qq;

    /**
     * The long counters and the int isedit are 0 until set; no setter here checks ranges or signs.
     */
    private long vip_surplus;

    private long vip_exp;

    private long dot;

    private long dh_dot;

    private long ecy_vip_surplus;

    private long first_pay_date;

    private int isedit;

    private String image;

    /**
     * Starts as an empty list, so getDrawing_data returns non-null unless setDrawing_data is given
     * null.
     */
    private List<Integer> drawing_data = new ArrayList<>();

    public List<Integer> getDrawing_data() {
        return drawing_data;
    }

    public UserBean setDrawing_data(List<Integer> drawing_data) {
        // Stores the caller's list itself, so later changes to that list show through
        // getDrawing_data.
        this.drawing_data = drawing_data;
        return this;
    }

    public long getDh_dot() {
        return dh_dot;
    }

    public UserBean setDh_dot(long dh_dot) {
        this.dh_dot = dh_dot;
        return this;
    }

    public long getEcy_vip_surplus() {
        return ecy_vip_surplus;
    }

    public UserBean setEcy_vip_surplus(long ecy_vip_surplus) {
        this.ecy_vip_surplus = ecy_vip_surplus;
        return this;
    }

    public long getFirst_pay_date() {
        return first_pay_date;
    }

    public UserBean setFirst_pay_date(long first_pay_date) {
        this.first_pay_date = first_pay_date;
        return this;
    }

    public int getIsedit() {
        return isedit;
    }

    public UserBean setIsedit(int isedit) {
        this.isedit = isedit;
        return this;
    }

    public long getDot() {
        return dot;
    }

    public UserBean setDot(long dot) {
        this.dot = dot;
        return this;
    }

    public String getImage() {
        return image;
    }

    public UserBean setImage(String image) {
        this.image = image;
        return this;
    }

    public long getVip_surplus() {
        return vip_surplus;
    }

    public UserBean setVip_surplus(long vip_surplus) {
        this.vip_surplus = vip_surplus;
        return this;
    }

    public long getVip_exp() {
        return vip_exp;
    }

    public UserBean setVip_exp(long vip_exp) {
        this.vip_exp = vip_exp;
        return this;
    }

    public String getToken() {
        return token;
    }

    /**
     * Like every setter here it returns this, e.g. new UserBean().setId(a).setToken(t) yields one
     * populated object.
     */
    public UserBean setToken(String token) {
        this.token = token;
        return this;
    }

    public String getId() {
        return id;
    }

    public UserBean setId(String id) {
        this.id = id;
        return this;
    }

    public String getNickname() {
        return nickname;
    }

    public UserBean setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public UserBean setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public String getGoogle() {
        return google;
    }

    public UserBean setGoogle(String google) {
        this.google = google;
        return this;
    }

    public String getApple() {
        return apple;
    }

    public UserBean setApple(String apple) {
        this.apple = apple;
        return this;
    }

    public String getWeixin() {
        return weixin;
    }

    public UserBean setWeixin(String weixin) {
        this.weixin = weixin;
        return this;
    }

    public String getQq() {
        return qq;
    }

    public UserBean setQq(String qq) {
        this.qq = qq;
        return this;
    }
}

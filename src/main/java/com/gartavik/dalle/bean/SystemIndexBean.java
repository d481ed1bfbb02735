/*
 * Holds five boolean flags read through Gson, where each @SerializedName maps a snake_case JSON
 * key such as is_force_update onto a camelCase field. Setters here return void, unlike the
 * chaining beans in the same package. A key absent from the JSON leaves its flag false.
 */
package com.gartavik.dalle.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SystemIndexBean implements Serializable {
    /**
     * The annotation is needed because Gson matches on field names, and the field is isPay while
     * the key is is_pay.
     */
    @SerializedName("is_pay")
    private boolean isPay;
    @SerializedName("is_login")
    private boolean isLogin;
    @SerializedName("is_update")
    private boolean isUpdate;
    @SerializedName("is_force_update")
    private boolean isForceUpdate;
    @SerializedName("is_old_vip")
    private boolean isOldVip;

    public boolean isPay() {
        return isPay;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public boolean isForceUpdate() {
        return isForceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        isForceUpdate = forceUpdate;
    }

    public boolean isOldVip() {
        return isOldVip;
    }

    public void setOldVip(boolean oldVip) {
        isOldVip = oldVip;
    }
}

/*
 * Maps the JSON key is_old_vip onto one boolean through Gson; unlike most beans here, it is not
 * Serializable.
 */
package com.gartavik.dalle.bean;

import com.google.gson.annotations.SerializedName;

public class UserOldVipBean {

    @SerializedName("is_old_vip")
    private boolean isOldVip;

    public boolean isOldVip() {
        return isOldVip;
    }

    public void setOldVip(boolean oldVip) {
        isOldVip = oldVip;
    }
}

/*
 * Holds two booleans, alert and isPay. isPay is filled from the JSON key is_pay through Gson's
 * SerializedName, and both read false when absent.
 */
package com.gartavik.dalle.bean;

import com.google.gson.annotations.SerializedName;

public class CheckNoHighBean {

    private boolean alert;

    @SerializedName("is_pay")
    private boolean isPay;

    public boolean isAlert() {
        return alert;
    }

    public void setAlert(boolean alert) {
        this.alert = alert;
    }

    public boolean isPay() {
        return isPay;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }
}

/*
 * Holds the seven string fields of a payment request: appid, partnerid, prepayid, package,
 * noncestr, timestamp and sign. Each has a getter and a setter returning this for chaining, and
 * the class is Serializable. It stores values only; nothing here computes or checks sign.
 */
package com.gartavik.dalle.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WXPayBean implements Serializable {

    private String appid;
    private String partnerid;
    private String prepayid;
    @SerializedName("package")
    private String packageX;
    private String noncestr;
    /**
     * Kept as a String, so no unit or range is enforced here.
     */
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public WXPayBean setAppid(String appid) {
        this.appid = appid;
        return this;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public WXPayBean setPartnerid(String partnerid) {
        this.partnerid = partnerid;
        return this;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public WXPayBean setPrepayid(String prepayid) {
        this.prepayid = prepayid;
        return this;
    }

    public String getPackageX() {
        return packageX;
    }

    public WXPayBean setPackageX(String packageX) {
        this.packageX = packageX;
        return this;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public WXPayBean setNoncestr(String noncestr) {
        this.noncestr = noncestr;
        return this;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public WXPayBean setTimestamp(String timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public String getSign() {
        return sign;
    }

    public WXPayBean setSign(String sign) {
        this.sign = sign;
        return this;
    }
}

/*
 * Serializable holder for an alipay string, an order_id and a nested WXPayBean, with setters that
 * return this for chaining. Each field stays null until it is set.
 */
package com.gartavik.dalle.bean;

import java.io.Serializable;

public class PayBean implements Serializable {

    private String alipay;
    private String order_id;
    private WXPayBean wxpay;

    public String getAlipay() {
        return alipay;
    }

    public PayBean setAlipay(String alipay) {
        this.alipay = alipay;
        return this;
    }

    public String getOrder_id() {
        return order_id;
    }

    public PayBean setOrder_id(String order_id) {
        this.order_id = order_id;
        return this;
    }

    public WXPayBean getWxpay() {
        return wxpay;
    }

    public PayBean setWxpay(WXPayBean wxpay) {
        this.wxpay = wxpay;
        return this;
    }
}

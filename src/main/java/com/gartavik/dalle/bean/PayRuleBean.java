/*
 * Serializable description of one purchasable rule. It holds display text and a name, image
 * variants, string prices, store order ids, integer dot, ecy_len and len values, and discount and
 * subscription flags. Fields map to JSON keys under their own names, except subscribe, which Gson
 * fills from is_free_sub. Most setters return this for chaining, but member_desc, pay_price and
 * subscribe have void setters. Instances are held in DrawingBoardInfoBean.rule_list and
 * PrepareTaskItem.payRuleData.
 */
package com.gartavik.dalle.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayRuleBean implements Serializable {

    /**
     * The getter is named isIs_discount because the field name already begins with is_. Renaming
     * the field would also change the JSON key it maps to under Gson's default naming.
     */
    private boolean is_discount;
    private String text;
    private String name;

    /**
     * currencyCode is camel case while its neighbours use underscores, so its JSON key must also
     * be spelled currencyCode.
     */
    private String currencyCode;
    private String google_original_price_native;
    private String google_original_order_id;
    private String google_price_native;
    /**
     * google_is_subscribe is a String, not a boolean, so its value is kept as text and any test on
     * it must compare strings.
     */
    private String google_is_subscribe;

    /**
     * dot, ecy_len and len are ints that default to 0 when the source omits them.
     */
    private int dot;
    private int ecy_len;
    private String image_a_v1;
    private String image_v1;
    private String image;
    private String id;
    /**
     * Prices are strings, so comparing or summing them requires parsing first, and the source's
     * formatting is kept unchanged.
     */
    private String price;
    private String original_price;
    private int len;
    private String recommend;
    private String scale;
    private String type;
    private String apple_order_id;
    private String google_order_id;
    private String member_desc;
    private String pay_price;

    /**
     * The Java name subscribe has no likeness to the key is_free_sub, so this annotation is the
     * only place the two are linked.
     */
    @SerializedName("is_free_sub")
    private boolean subscribe;

    public boolean isIs_discount() {
        return is_discount;
    }

    public PayRuleBean setIs_discount(boolean is_discount) {
        this.is_discount = is_discount;
        return this;
    }

    public String getText() {
        return text;
    }

    public PayRuleBean setText(String text) {
        this.text = text;
        return this;
    }

    public String getName() {
        return name;
    }

    public PayRuleBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public PayRuleBean setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
        return this;
    }

    public String getGoogle_original_price_native() {
        return google_original_price_native;
    }

    public PayRuleBean setGoogle_original_price_native(String google_original_price_native) {
        this.google_original_price_native = google_original_price_native;
        return this;
    }

    public String getGoogle_original_order_id() {
        return google_original_order_id;
    }

    public PayRuleBean setGoogle_original_order_id(String google_original_order_id) {
        this.google_original_order_id = google_original_order_id;
        return this;
    }

    public String getGoogle_price_native() {
        return google_price_native;
    }

    public PayRuleBean setGoogle_price_native(String google_price_native) {
        this.google_price_native = google_price_native;
        return this;
    }

    public String getGoogle_is_subscribe() {
        return google_is_subscribe;
    }

    public PayRuleBean setGoogle_is_subscribe(String google_is_subscribe) {
        this.google_is_subscribe = google_is_subscribe;
        return this;
    }

    public int getDot() {
        return dot;
    }

    public PayRuleBean setDot(int dot) {
        this.dot = dot;
        return this;
    }

    public int getEcy_len() {
        return ecy_len;
    }

    public PayRuleBean setEcy_len(int ecy_len) {
        this.ecy_len = ecy_len;
        return this;
    }

    public String getImage_a_v1() {
        return image_a_v1;
    }

    public PayRuleBean setImage_a_v1(String image_a_v1) {
        this.image_a_v1 = image_a_v1;
        return this;
    }

    public String getImage_v1() {
        return image_v1;
    }

    public PayRuleBean setImage_v1(String image_v1) {
        this.image_v1 = image_v1;
        return this;
    }

    public String getImage() {
        return image;
    }

    public PayRuleBean setImage(String image) {
        this.image = image;
        return this;
    }

    public String getId() {
        return id;
    }

    public PayRuleBean setId(String id) {
        this.id = id;
        return this;
    }

    public String getPrice() {
        return price;
    }

    public PayRuleBean setPrice(String price) {
        this.price = price;
        return this;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public PayRuleBean setOriginal_price(String original_price) {
        this.original_price = original_price;
        return this;
    }

    public int getLen() {
        return len;
    }

    public PayRuleBean setLen(int len) {
        this.len = len;
        return this;
    }

    public String getRecommend() {
        return recommend;
    }

    public PayRuleBean setRecommend(String recommend) {
        this.recommend = recommend;
        return this;
    }

    public String getScale() {
        return scale;
    }

    public PayRuleBean setScale(String scale) {
        this.scale = scale;
        return this;
    }

    public String getType() {
        return type;
    }

    public PayRuleBean setType(String type) {
        this.type = type;
        return this;
    }

    public String getApple_order_id() {
        return apple_order_id;
    }

    public PayRuleBean setApple_order_id(String apple_order_id) {
        this.apple_order_id = apple_order_id;
        return this;
    }

    public String getGoogle_order_id() {
        return google_order_id;
    }

    public PayRuleBean setGoogle_order_id(String google_order_id) {
        this.google_order_id = google_order_id;
        return this;
    }

    public String getMember_desc() {
        return member_desc;
    }

    /**
     * From here on the setters return void, which breaks the chained style used by the setters
     * above.
     */
    public void setMember_desc(String member_desc) {
        this.member_desc = member_desc;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public boolean isSubscribe() {
        return subscribe;
    }

    public void setSubscribe(boolean subscribe) {
        this.subscribe = subscribe;
    }
}

/*
 * Serializable set of alert flags, a modelNum count and an optional PayRuleBean. Five fields are
 * bound to snake-case JSON keys through SerializedName. payRuleData has no annotation, so its key
 * is the field name itself. Every setter returns void.
 */
package com.gartavik.dalle.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PrepareTaskItem implements Serializable {
    /**
     * 充值套餐
     */
    private PayRuleBean payRuleData;

    /**
     * The four alert booleans read false when their keys are absent, and modelNum reads 0.
     */
    @SerializedName("model_vip_alert")
    private boolean modelVipAlert;

    @SerializedName("free_num_alert")
    private boolean freeNumAlert;

    @SerializedName("buy_style_alert")
    private boolean buyStyleAlert;

    @SerializedName("model_num")
    private int modelNum;

    /**
     * The key carries an is_ prefix, while the accessors are isLifeVipProAlert and
     * setLifeVipProAlert. Renaming the field leaves the key unchanged because of the annotation.
     */
    @SerializedName("is_life_vip_pro_alert")
    private boolean isLifeVipProAlert;   // 会员弹窗

    public boolean isModelVipAlert() {
        return modelVipAlert;
    }

    public void setModelVipAlert(boolean modelVipAlert) {
        this.modelVipAlert = modelVipAlert;
    }

    public boolean isFreeNumAlert() {
        return freeNumAlert;
    }

    public void setFreeNumAlert(boolean freeNumAlert) {
        this.freeNumAlert = freeNumAlert;
    }

    public boolean isBuyStyleAlert() {
        return buyStyleAlert;
    }

    public void setBuyStyleAlert(boolean buyStyleAlert) {
        this.buyStyleAlert = buyStyleAlert;
    }

    public int getModelNum() {
        return modelNum;
    }

    public void setModelNum(int modelNum) {
        this.modelNum = modelNum;
    }

    public PayRuleBean getPayRuleData() {
        return payRuleData;
    }

    /**
     * The parameter name differs from the field, but the value is stored in payRuleData, which is
     * the field getPayRuleData returns.
     */
    public void setPayRuleData(PayRuleBean payRuleBean) {
        this.payRuleData = payRuleBean;
    }

    public boolean isLifeVipProAlert() {
        return isLifeVipProAlert;
    }

    public void setLifeVipProAlert(boolean lifeVipProAlert) {
        isLifeVipProAlert = lifeVipProAlert;
    }
}

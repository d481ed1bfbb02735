/*
 * Shared base for recharge views: a no-argument success signal plus a PayRuleBean rule list.
 * Several interfaces here extend it.
 */
package com.gartavik.dalle.iview;

import com.gartavik.base.base.BaseIView;
import com.gartavik.dalle.bean.PayRuleBean;

import java.util.List;

public interface BaseRechargeIView extends BaseIView {
    /**
     * 充值成功
     */
    void rechargeSuccess();


    void getRules(List<PayRuleBean> ruleBeans);
}

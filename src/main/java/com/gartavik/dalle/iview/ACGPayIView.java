/*
 * Declares payment results for a view: PayRuleBean rules, an Alipay order string, a Google PayBean
 * order, Google success and banner strings.
 */
package com.gartavik.dalle.iview;

import com.gartavik.base.base.BaseIView;
import com.gartavik.dalle.bean.PayBean;
import com.gartavik.dalle.bean.PayRuleBean;

import java.util.List;

public interface ACGPayIView extends BaseIView {
    void getRules(List<PayRuleBean> ruleBeans);

    void getAlipayOrderSuccess(String orderInfo);

    void getGoogleOrderSuccess(PayBean googleOrder);

    void googleSuccess();

    void getBannerListSuccess(List<String> bannerList);
}

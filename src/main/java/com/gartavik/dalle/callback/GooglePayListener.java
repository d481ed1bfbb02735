/*
 * Callback that passes one PayRuleBean to googlePay.
 */
package com.gartavik.dalle.callback;

import com.gartavik.dalle.bean.PayRuleBean;

public interface GooglePayListener {
    void googlePay(PayRuleBean payRuleBean);
}

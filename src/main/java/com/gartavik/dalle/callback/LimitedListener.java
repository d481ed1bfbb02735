/*
 * Callback that passes one PayRuleBean to dialogConfirm.
 */
package com.gartavik.dalle.callback;

import com.gartavik.dalle.bean.PayRuleBean;

public interface LimitedListener {
    void dialogConfirm(PayRuleBean bean);
}

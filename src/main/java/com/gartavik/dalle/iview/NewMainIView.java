/*
 * Recharge callbacks plus delivery of a SystemIndexBean.
 */
package com.gartavik.dalle.iview;

import com.gartavik.dalle.bean.SystemIndexBean;

public interface NewMainIView extends BaseRechargeIView {
    void systemIndexSuccess(SystemIndexBean bean);
}

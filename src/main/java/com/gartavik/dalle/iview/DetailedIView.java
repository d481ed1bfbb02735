/*
 * Adds detail results to the recharge callbacks: a DetailedBean, ModelTaskBaseBean task results, a
 * style purchase, a prepared task, failure and an integer high point.
 */
package com.gartavik.dalle.iview;

import com.gartavik.dalle.bean.DetailedBean;
import com.gartavik.dalle.bean.ModelTaskBaseBean;
import com.gartavik.dalle.bean.PrepareTaskBean;

public interface DetailedIView extends BaseRechargeIView {
    void modelStyleDetailSuccess(DetailedBean bean);

    void modelTaskTxtSuccess(ModelTaskBaseBean bean);

    void modelBuyStyleSuccess();

    void onFail();

    void modelPrepareTaskSuccess(PrepareTaskBean bean);


    void setHighPoint(int highPoint);
}

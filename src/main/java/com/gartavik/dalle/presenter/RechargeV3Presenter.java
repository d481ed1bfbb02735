/*
 * Recharge page presenter that relies entirely on BaseRechargePresenter and adds no requests.
 */
package com.gartavik.dalle.presenter;

import com.gartavik.dalle.iview.RechargeV3IView;

public class RechargeV3Presenter extends BaseRechargePresenter<RechargeV3IView> {

    public RechargeV3Presenter() {
        super();
    }

}

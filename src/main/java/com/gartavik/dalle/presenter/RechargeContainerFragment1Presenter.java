/*
 * Presenter for a recharge container fragment that adds no requests beyond its base class.
 */
package com.gartavik.dalle.presenter;

import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.iview.RechargeContainerFragment1IView;

public class RechargeContainerFragment1Presenter extends BasePresenter<RechargeContainerFragment1IView> {

    public RechargeContainerFragment1Presenter() {
    }

}

/*
 * Third paywall page. It has no setup code of its own, and it uses a plain BasePresenter that
 * nothing in this class calls.
 */
package com.gartavik.dalle.fragment;

import com.gartavik.base.base.BaseFragment;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.databinding.FragmentRechargeContainer3Binding;

/**
 * Third intro step of the paywall. Its picture and texts come from the layout.
 */
public class RechargeContainer3Fragment extends BaseFragment<FragmentRechargeContainer3Binding, BaseIView, BasePresenter<BaseIView>> implements BaseIView {

    public RechargeContainer3Fragment() {

    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void bindView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePresenter<BaseIView> createPresenter() {
        // A plain presenter fills the slot the base class requires; this page makes no requests of
        // its own.
        return new BasePresenter<>();
    }

    @Override
    protected BaseIView getIView() {
        return this;
    }
}

/*
 * First paywall page. It builds a two-item banner, text-to-image and image-to-image, and starts it
 * cycling. The page does all its work in initData, and the presenter it creates is not called
 * here.
 */
package com.gartavik.dalle.fragment;

import com.gartavik.base.base.BaseFragment;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.R;
import com.gartavik.dalle.adapter.RechargeContainerAdapter;
import com.gartavik.dalle.bean.RechargeContainerBean;
import com.gartavik.dalle.databinding.FragmentRechargeContainer1Binding;
import com.gartavik.dalle.iview.RechargeContainerFragment1IView;
import com.gartavik.dalle.presenter.RechargeContainerFragment1Presenter;
import com.gartavik.dalle.widget.LinesBannerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * First intro step of the paywall: a looping banner of what the app makes.
 */
public class RechargeContainer1Fragment extends BaseFragment<FragmentRechargeContainer1Binding, RechargeContainerFragment1IView, RechargeContainerFragment1Presenter> implements RechargeContainerFragment1IView {

    public RechargeContainer1Fragment() {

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
        // Each entry pairs a drawable, a title string resolved now through getString, and a tip
        // passed as a string resource id for the adapter to resolve.
        List<RechargeContainerBean> list = new ArrayList<>();
        list.add(new RechargeContainerBean(R.drawable.txt_2_img, getString(R.string.text_to_image), R.string.recharge_intro_tip_1));
        list.add(new RechargeContainerBean(R.drawable.img_2_img, getString(R.string.image_to_image), R.string.recharge_intro_tip_2));
        // The activity is registered as the banner's lifecycle observer. Pages advance every 3000
        // ms, and the lines indicator marks the current one.
        viewBinding.banner
                .addBannerLifecycleObserver(getActivity())
                .setAdapter(new RechargeContainerAdapter(getActivity(), list))
                .setLoopTime(3000L)
                .setIndicator(new LinesBannerIndicator(getActivity()))
                .start();
    }

    @Override
    protected BasePresenter<RechargeContainerFragment1IView> createPresenter() {
        return new RechargeContainerFragment1Presenter();
    }

    @Override
    protected BaseIView getIView() {
        return this;
    }
}

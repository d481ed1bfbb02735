/*
 * Subscription screen that offers a yearly and a weekly plan behind one switch, with a confirm
 * button that shakes without pause. initData asks the presenter for the banner list and the pay
 * rules. getRules sorts the rules by their recommend flag into yearBean and weeklyBean, preselects
 * the yearly plan and shows its price. The switch swaps the shown price and chooseBean between the
 * two plans. Confirm sends users who are not logged in to LoginActivity; otherwise it orders
 * chooseBean. The animator started in initView is cancelled in onDestroy.
 */
package com.gartavik.dalle.activity;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.util.IntentUtil;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.dalle.R;
import com.gartavik.dalle.adapter.ACGNeedPayBannerAdapter;
import com.gartavik.dalle.bean.DotTopBean;
import com.gartavik.dalle.bean.PayRuleBean;
import com.gartavik.dalle.databinding.ActivityRechargeV2Binding;
import com.gartavik.dalle.iview.RechargeV2IView;
import com.gartavik.dalle.presenter.RechargeV2Presenter;
import com.gartavik.dalle.widget.LinesBannerIndicator;

import java.util.List;

/**
 * Desc: 充值V2
 */
public class RechargeV2Activity extends AppUIActivity<ActivityRechargeV2Binding, RechargeV2IView, RechargeV2Presenter> implements RechargeV2IView {

    /**
     * chooseBean is the plan that confirm orders. When several rules fall into one category, the
     * last one wins.
     */
    private PayRuleBean chooseBean, weeklyBean, yearBean;
    private ObjectAnimator objectAnimator;

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void initView() {
        addAnim();
        addListener();
    }

    @Override
    protected void initData() {
        presenter.getRecommendList();
        presenter.getPayRules();
    }

    @Override
    protected BasePresenter<RechargeV2IView> createPresenter() {
        return new RechargeV2Presenter();
    }

    @Override
    protected void onDestroy() {
        // The animator repeats forever, so it has to be cancelled or it keeps running after the
        // screen is gone.
        if (objectAnimator != null){
            objectAnimator.cancel();
        }
        viewBinding.tvConfirm.clearAnimation();
        super.onDestroy();
    }

    @Override
    protected BaseIView getIView() {
        return this;
    }

    @Override
    public void getRules(final List<PayRuleBean> payRuleBeans) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Example: rules [A with recommend "1", B with "0"] give yearBean = A, chooseBean
                // = A and weeklyBean = B. A null recommend lands in weekly, because
                // "1".equals(null) is false.
                for (PayRuleBean payRuleBean : payRuleBeans) {
                    if ("1".equals(payRuleBean.getRecommend())) {
                        yearBean = payRuleBean;
                        chooseBean = payRuleBean;
                    } else {
                        weeklyBean = payRuleBean;
                    }
                }
                // The price label is set only when a yearly plan exists; otherwise it keeps its
                // layout text.
                if (yearBean != null) {
                    viewBinding.tvPrice.setText(getString(R.string.s_per_year, yearBean.getGoogle_price_native()));
                }
            }
        });
    }

    @Override
    public void rechargeSuccess() {
        finish();
    }

    @Override
    public void getBannerListSuccess(List<String> list) {
        viewBinding.banner.addBannerLifecycleObserver(getActivity())
                .setAdapter(new ACGNeedPayBannerAdapter(getActivity(), list))
                .setLoopTime(3000)
                .setIndicator(new LinesBannerIndicator(getActivity()))
                .start();
    }

    @Override
    public void getNewBannerListSuccess(DotTopBean data) {
    }

    private void addListener() {
        viewBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        viewBinding.switchRecharge.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Without both plans the switch changes nothing, so chooseBean stays as getRules
                // set it.
                if (yearBean == null || weeklyBean == null){
                    return;
                }

                // Checked means yearly and unchecked means weekly; the label and chooseBean are
                // switched together.
                viewBinding.tvPrice.setText(b ? getString(R.string.s_per_year, yearBean.getGoogle_price_native()) : getString(R.string.s_per_week, weeklyBean.getGoogle_price_native()));
                chooseBean = b ? yearBean : weeklyBean;
            }
        });
        viewBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The login check comes before the null check, so a guest always goes to login,
                // even before the rules arrive.
                if (!SaveDataManager.getInstance().isLogin()) {
                    IntentUtil.startActivity(getActivity(), LoginActivity.class);
                    return;
                }
                if (chooseBean == null) {
                    return;
                }
                presenter.createOrder(chooseBean,"3");
            }
        });
    }

    private void addAnim() {
        // Shake distance comes from the qb_px_5 dimension, in pixels.
        int animWidth = getResources().getDimensionPixelOffset(R.dimen.qb_px_5);
        // Keyframes -w → +w → -w over 400 ms, repeated forever with linear timing. Example: if w
        // is 5 px, the button moves from -5 to 5 and back once every 400 ms.
        objectAnimator = ObjectAnimator.ofFloat(viewBinding.tvConfirm, "translationX", -animWidth, animWidth, -animWidth);
        objectAnimator.setDuration(400);
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
    }
}

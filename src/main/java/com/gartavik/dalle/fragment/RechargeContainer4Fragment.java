/*
 * Shows a paywall with three purchase plans (weekly, lifetime and yearly) plus a rotating banner,
 * and turns a tap on a plan card into an order through the presenter. The presenter calls back
 * into getBannerListSuccess, getRules, setSubscribe and rechargeSuccess. getRules stores the
 * loaded plans in weekBean, perpetualBean and yearBean. onClick copies one of them into tagBean
 * and moves the highlight to the tapped card in clTag. A card tap only creates an order once
 * getRules has filled that card's plan; before that it shows a network toast. rechargeSuccess
 * reads the tagBean of the last tap to report the payment.
 */
package com.gartavik.dalle.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartavik.base.base.BaseFragment;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.base.util.SharedPreferenceUtil;
import com.gartavik.dalle.R;
import com.gartavik.dalle.activity.LoginActivity;
import com.gartavik.dalle.activity.WebViewActivity;
import com.gartavik.dalle.adapter.ACGNeedPayBannerAdapter;
import com.gartavik.dalle.bean.PayRuleBean;
import com.gartavik.dalle.databinding.FragmentRechargeContainer4Binding;
import com.gartavik.dalle.iview.RechargeContainerFragment4IView;
import com.gartavik.dalle.manager.EventManager;
import com.gartavik.dalle.presenter.RechargeContainerFragment4Presenter;
import com.gartavik.dalle.util.EventRsp;
import com.gartavik.dalle.util.OnClickUtils;
import com.gartavik.dalle.widget.LinesBannerIndicator;

import java.text.DecimalFormat;
import java.util.List;

public class RechargeContainer4Fragment extends BaseFragment<FragmentRechargeContainer4Binding, RechargeContainerFragment4IView, RechargeContainerFragment4Presenter> implements RechargeContainerFragment4IView, View.OnClickListener {
    private ConstraintLayout clTag;
    /**
     * The plan of the most recently tapped card; it stays null until a card is tapped, or when the
     * tapped card's plan has not been loaded yet.
     */
    private PayRuleBean tagBean = null;
    /**
     * Filled by getRules according to each rule's Google order id; any rule that is neither
     * golden_vip nor weekly_pro becomes perpetualBean, so with several such rules the last one
     * wins.
     */
    private PayRuleBean yearBean, weekBean, perpetualBean;
    /**
     * Read only inside getRules, so it changes the weekly card only if setSubscribe runs before
     * the rules arrive.
     */
    private boolean subscribe;

    /**
     * Source label passed to every analytics call; it is null when the no-argument constructor is
     * used.
     */
    private String eventFrom;

    public RechargeContainer4Fragment() {

    }

    public RechargeContainer4Fragment(String eventFrom) {
        this.eventFrom = eventFrom;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void bindView() {
        addListener();
        // The center card starts as the highlighted one, so the first card tap clears its
        // background before moving the highlight, even though no plan is chosen yet.
        clTag = viewBinding.clCenter;
    }

    @Override
    protected void initData() {
        presenter.getRecommendList();
        presenter.getPayRules();

        // Falls back to 1 when no model count is stored in shared preferences.
        int modelNum = (Integer) SharedPreferenceUtil.get(getActivity(), "model_num", Integer.valueOf(1));
        viewBinding.tvModelNum.setText(getString(R.string.recharge_tips_12, modelNum));
        EventRsp.SubscribeViewed(eventFrom);
    }

    @Override
    protected BasePresenter<RechargeContainerFragment4IView> createPresenter() {
        return new RechargeContainerFragment4Presenter();
    }

    @Override
    protected BaseIView getIView() {
        return this;
    }

    @Override
    public void getBannerListSuccess(List<String> listData) {
        // The banner advances every 3000 ms, and its lifecycle observer is tied to the host
        // activity.
        viewBinding.banner
                .addBannerLifecycleObserver(getActivity())
                .setAdapter(new ACGNeedPayBannerAdapter(getActivity(), listData))
                .setLoopTime(3000L)
                .setIndicator(new LinesBannerIndicator(getActivity()))
                .start();
    }

    @Override
    public void setSubscribe(boolean subscribe) {
        this.subscribe = subscribe;
    }

    private void addListener() {
        viewBinding.clLeft.setOnClickListener(this);
        viewBinding.clCenter.setOnClickListener(this);
        viewBinding.clRight.setOnClickListener(this);
        viewBinding.tvTermsOfUse.setOnClickListener(this);
        viewBinding.tvPrivacyPolicy.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Every click, link taps included, is ignored when this throttle returns false.
        if (OnClickUtils.doPreventDoubleClick()) {
            if (view.getId() == R.id.cl_left || view.getId() == R.id.cl_center || view.getId() == R.id.cl_right) {
                // Clears the old card's highlight before clTag is reassigned below; links leave
                // the current selection untouched.
                clTag.setBackground(getResources().getDrawable(R.drawable.shape_1f1f1f_8, null));
            }
            switch (view.getId()) {
                case R.id.cl_left:
                    clTag = viewBinding.clLeft;
                    tagBean = weekBean;
                    break;
                case R.id.cl_center:
                    clTag = viewBinding.clCenter;
                    tagBean = perpetualBean;
                    break;
                case R.id.cl_right:
                    clTag = viewBinding.clRight;
                    tagBean = yearBean;
                    break;
                case R.id.tv_terms_of_use:
                    String use = SaveDataManager.getInstance().getInitBean().getUser_protocol();
                    // The stored protocol address is used as a format pattern: a Chinese locale
                    // inserts an empty suffix, and any other language inserts "-en".
                    use = String.format(use, TextUtils.equals(getResources().getConfiguration().locale.getLanguage(), "zh") ? "" : "-en");
                    WebViewActivity.gotoWebView(getActivity(), use);
                    break;
                case R.id.tv_privacy_policy:
                    String policy = SaveDataManager.getInstance().getInitBean().getPrivacy_protocol();
                    policy = String.format(policy, TextUtils.equals(getResources().getConfiguration().locale.getLanguage(), "zh") ? "" : "-en");
                    WebViewActivity.gotoWebView(getActivity(), policy);
                    break;
            }
            // The newly tapped card is highlighted even when its plan is missing, so the user sees
            // the selection alongside the toast.
            if (view.getId() == R.id.cl_left || view.getId() == R.id.cl_center || view.getId() == R.id.cl_right) {
                clTag.setBackground(getResources().getDrawable(R.drawable.shape_29ff005f, null));
                // tagBean is null here when getRules has not yet supplied the tapped card's plan.
                if (tagBean != null) {
                    presenter.createOrder(tagBean, "3");
                    EventRsp.SubscribeButtonClicked(eventFrom, tagBean.getId());
                } else {
                    Toast.makeText(getActivity(), getString(R.string.check_network), Toast.LENGTH_SHORT).show();
                }
            }
            //两个变化一个是背景颜色，一个是button的颜色变化
            if (clTag.getId() == R.id.cl_center) {
                // Runs after every accepted click and reflects the current selection, so the
                // continue image changes only when the center card is selected.
                viewBinding.ivContinue.setImageResource(R.drawable.continue_small);
            } else {
                viewBinding.ivContinue.setImageResource(R.drawable.continue_not_small);
            }
        }
    }

    @Override
    public void getRules(List<PayRuleBean> payRuleBeans) {
        // Posts the view updates to the UI thread, so they run there whichever thread the
        // presenter calls this from.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (PayRuleBean data : payRuleBeans) {
                    if (TextUtils.equals(data.getGoogle_order_id(), "golden_vip")) {
                        yearBean = data;

                        viewBinding.tvRightName.setText(getString(R.string.vip_year));
                        viewBinding.tvRightPrice.setText(data.getGoogle_price_native());
                        DecimalFormat df = new DecimalFormat("#0.00");
                        String price = null;
                        // pay price is in micros; shown as a per-week price over 52 weeks
                        if (!TextUtils.isEmpty(data.getPay_price())) {
                            // For example, a pay price of 51990000 gives 51.99 / 52 ≈ 0.9998,
                            // which the two-decimal pattern shows as "1.00".
                            price = df.format(Double.parseDouble(data.getPay_price()) / 1000000 / 52);
                        }
                        // A missing currency code or price becomes an empty string, leaving only
                        // the separating spaces before the per-week label.
                        viewBinding.tvRightEveryPrice.setText(new StringBuffer()
                                .append(TextUtils.isEmpty(data.getCurrencyCode()) ? "" : data.getCurrencyCode())
                                .append(" ")
                                .append(TextUtils.isEmpty(price) ? "" : price)
                                .append(" ")
                                .append(getString(R.string.every_week))
                                .toString());
                    } else if (TextUtils.equals(data.getGoogle_order_id(), "weekly_pro")) {
                        weekBean = data;

                        viewBinding.tvLeftName.setText(getString(R.string.vip_week));
                        // With a trial available, the weekly card shows the three-day-free label
                        // instead of its price, and the tip line appears only when a native price
                        // exists to quote.
                        if (subscribe) {
                            viewBinding.tvLeftFree.setText(getString(R.string.three_days_free));
                            if (!TextUtils.isEmpty(data.getGoogle_price_native())) {
                                viewBinding.tvFreeTip.setText(getString(R.string.three_days_free_text, data.getGoogle_price_native()));
                                viewBinding.tvFreeTip.setVisibility(View.VISIBLE);
                            }
                        } else {
                            viewBinding.tvLeftPrice.setText(data.getGoogle_price_native());
                        }
                    } else {
                        // Every rule without a matching order id lands here and is shown as the
                        // lifetime plan.
                        perpetualBean = data;

                        viewBinding.tvCenterName.setText(getString(R.string.life_time));
                        viewBinding.tvCenterPrice.setText(data.getGoogle_price_native());
                    }
                }
            }
        });
    }

    @Override
    public void rechargeSuccess() {
        // A purchase made while logged out sends the user to login with the mustLogged extra,
        // started as a new task because this activity is closed right after.
        if (!SaveDataManager.getInstance().isLogin()) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra("mustLogged", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        getActivity().finish();
        // The price in micros is converted to whole currency units for the payment event, so
        // 51990000 is reported as 51.99.
        EventManager.payEvent(Double.parseDouble(tagBean.getPay_price()) / 1000000, tagBean.getCurrencyCode());
    }
}

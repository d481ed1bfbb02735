/*
 * Purchase screen. A banner and two pay rules are loaded through the presenter. The user picks a
 * rule and, in CN builds, WeChat or Alipay, and confirm asks the presenter to create an order. The
 * presenter answers with getGoogleOrderSuccess or getAlipayOrderSuccess, which drive the matching
 * payment SDK, and Google purchases are handed back through googlePayCallback. Each success path,
 * including a WX_PAY_SUCCESS EventBus message, ends in showBuyDotDialog, which refreshes user
 * state, opens PaySuccessActivity and closes this screen.
 */
package com.gartavik.dalle.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.android.billingclient.api.Purchase;
import com.gartavik.base.constant.MessageConstant;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.bean.BaseMessageBean;
import com.gartavik.base.callback.CompleteListener;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.base.util.IntentUtil;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.dalle.BuildConfig;
import com.gartavik.dalle.R;
import com.gartavik.dalle.adapter.ACGNeedPayBannerAdapter;
import com.gartavik.dalle.api.PublicApi;
import com.gartavik.dalle.bean.PayBean;
import com.gartavik.dalle.bean.PayRuleBean;
import com.gartavik.dalle.databinding.ActivityAcgNeedToPayBinding;
import com.gartavik.dalle.iview.ACGPayIView;
import com.gartavik.dalle.manager.GooglePayHelper;
import com.gartavik.dalle.presenter.ACGPayPresenter;
import com.gartavik.dalle.widget.LinesBannerIndicator;
import com.solvimex.lib_glide.GlideUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ACGNeedToPayActivity extends AppUIActivity<ActivityAcgNeedToPayBinding, ACGPayIView, ACGPayPresenter> implements ACGPayIView {

    /**
     * Payment method sent with the order in CN builds: "1" comes from the WeChat row, which is the
     * default, and "4" from the Alipay row. Other builds always send "3" instead.
     */
    private String pay_type = "1";
    /**
     * Rules in reversed server order; index 0 backs ivItem1 and index 1 backs ivItem2.
     */
    private List<PayRuleBean> payRuleBeans = new ArrayList<>();
    /**
     * Currently chosen rule. It stays null until getRules receives at least two rules, and confirm
     * refuses to create an order while it is null.
     */
    private PayRuleBean payRuleBean;
    /**
     * Copy of the selection taken when confirm is tapped, so picking another item while the order
     * request is pending does not change the Google product that gets bought.
     */
    private PayRuleBean orderRuleBean;

    @Override
    protected BaseIView getIView() {
        return this;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so onEvent only receives messages while
        // the screen exists.
        EventBus.getDefault().register(this);
        addListener();
    }

    @Override
    protected void initData() {
        // Both results arrive asynchronously through getRules and getBannerListSuccess.
        presenter.getLimitedPayRules(4);
        presenter.getBannerList();
    }

    @Override
    protected BasePresenter<ACGPayIView> createPresenter() {
        return new ACGPayPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseMessageBean<Object> messageBean) {
        int code = messageBean.getCode();
        // A WeChat payment success reported elsewhere takes the same ending as the Google and
        // Alipay paths; all other codes are ignored.
        if (code == MessageConstant.WX_PAY_SUCCESS) {
            showBuyDotDialog();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getBannerListSuccess(List<String> list) {
        // The lifecycle observer ties the banner to this activity's lifecycle, and slides advance
        // every 3000 ms.
        viewBinding.banner.addBannerLifecycleObserver(getActivity())//添加生命周期观察者
                .setAdapter(new ACGNeedPayBannerAdapter(getActivity(), list))
                .setLoopTime(3000)
                .setIndicator(new LinesBannerIndicator(getActivity()))
                .start();
    }

    @Override
    public void getRules(List<PayRuleBean> payRuleBeans) {
        // With zero or one rule nothing is set, and payRuleBean stays null. The list is reversed
        // in place, so the caller's list changes too. For example, server order [A, B] becomes [B,
        // A], so ivItem1 shows B and B is the default selection.
        if (payRuleBeans != null && payRuleBeans.size() > 1) {
            this.payRuleBeans = payRuleBeans;
            Collections.reverse(this.payRuleBeans);
            payRuleBean = this.payRuleBeans.get(0);
            GlideUtil.getInstance().loadImage(getActivity(), viewBinding.ivItem1, this.payRuleBeans.get(0).getImage_v1());
            GlideUtil.getInstance().loadImage(getActivity(), viewBinding.ivItem2, this.payRuleBeans.get(1).getImage_v1());
        }
    }

    @Override
    public void getGoogleOrderSuccess(PayBean payBean) {
        // The product id comes from the rule that was selected when the order was created.
        GooglePayHelper.getInstance().recharge(
                getActivity(),
                orderRuleBean.getGoogle_order_id(),
                payBean.getOrder_id(),
                new CompleteListener() {
                    @Override
                    public void complete(Object object) {
                        // The listener hands over a Purchase. Its original JSON and signature go
                        // to the presenter together with the server order id.
                        Purchase p = (Purchase) object;
                        String json = p.getOriginalJson();
                        presenter.googlePayCallback(json, payBean.getOrder_id(), p.getSignature());
                    }
                });
    }

    @Override
    public void getAlipayOrderSuccess(String info) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread; the true argument
        // asks Alipay to show its loading UI.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ACGNeedToPayActivity.this.getActivity());
                Map<String, String> result = alipay.payV2(info, true);

                String resultStatus = result.get("resultStatus");
                // Only resultStatus "9000" leads to the success toast and ending; any other status
                // ends without feedback.
                if (TextUtils.equals("9000", resultStatus)) {
                    Map<String, String> map = new HashMap<>();
                    map.put("type", "alipay");
                    // Toasts and navigation must run on the main thread
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ACGNeedToPayActivity.this, getString(R.string.pay_success), Toast.LENGTH_SHORT).show();
                            showBuyDotDialog();
                        }
                    });
                }
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    //google支付成功
    @Override
    public void googleSuccess() {
        // A buyer without a nickname is also sent to UserEditActivity. showBuyDotDialog then
        // launches PaySuccessActivity after it and finishes this screen.
        if (BaseUtil.isNullOrEmpty(SaveDataManager.getInstance().getUserBean().getNickname())) {
            IntentUtil.startActivity(getActivity(), UserEditActivity.class);
        }
        Map<String, String> map = new HashMap<>();
        map.put("type", "google");
        Toast.makeText(this, getString(R.string.pay_success), Toast.LENGTH_SHORT).show();
        showBuyDotDialog();
    }

    private void addListener() {
        viewBinding.bgWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay_type = "1";
                viewBinding.ivCheckWx.setImageResource(R.mipmap.icon_checked_white);
                viewBinding.ivCheckAlipay.setImageResource(R.mipmap.icon_uncheck_999999);
                Map<String, String> map = new HashMap<>();
                map.put("pay_type", "微信");
            }
        });

        viewBinding.bgAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay_type = "4";
                viewBinding.ivCheckAlipay.setImageResource(R.mipmap.icon_checked_white);
                viewBinding.ivCheckWx.setImageResource(R.mipmap.icon_uncheck_999999);
                Map<String, String> map = new HashMap<>();
                map.put("pay_type", "支付宝");
            }
        });

        viewBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without loaded rules there is nothing to buy, so the user is told to retry
                // instead.
                if (payRuleBean == null) {
                    Toast.makeText(ACGNeedToPayActivity.this, getString(R.string.load_failed_please_try_again), Toast.LENGTH_SHORT).show();
                    return;
                }
                orderRuleBean = payRuleBean;
                // CN builds send the chosen method; all other builds send "3" whichever row is
                // checked.
                if (BuildConfig.IS_CN) {
                    presenter.createOrder(payRuleBean.getId(), pay_type);
                } else {
                    presenter.createOrder(payRuleBean.getId(), "3");
                }
            }
        });

        viewBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        viewBinding.ivItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guarded so that taps before the rules load do nothing.
                if (BaseUtil.hasList(payRuleBeans)) {
                    viewBinding.ivChooseItem1.setVisibility(View.VISIBLE);
                    viewBinding.ivChooseItem2.setVisibility(View.INVISIBLE);
                    payRuleBean = payRuleBeans.get(0);
                }
            }
        });

        viewBinding.ivItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs a second rule; with fewer, the tap is ignored and the highlight stays as
                // it was.
                if (payRuleBeans == null || payRuleBeans.size() <= 1) {
                    return;
                }
                viewBinding.ivChooseItem2.setVisibility(View.VISIBLE);
                viewBinding.ivChooseItem1.setVisibility(View.INVISIBLE);
                payRuleBean = payRuleBeans.get(1);
            }
        });
    }

    private void showBuyDotDialog() {
        // User info is refetched unless the user already holds both VIP flags. ecy_vip_surplus is
        // then set to 1 on the local user bean without waiting for that request.
        if (!SaveDataManager.getInstance().isVip || !SaveDataManager.getInstance().isACGVip) {
            PublicApi.getUserInfo();
        }
        IntentUtil.startActivity(getActivity(), PaySuccessActivity.class);
        SaveDataManager.getInstance().getUserBean().setEcy_vip_surplus(1L);
        finish();
    }
}

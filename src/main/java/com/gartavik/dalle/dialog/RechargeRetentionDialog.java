/*
 * Centered retention dialog that offers one pay rule passed in through its arguments, with a
 * WeChat/Alipay choice and a countdown to a deadline stored in shared preferences. bindView
 * unpacks the rule, starts MyHandler ticking and computes the seconds left; each tick updates
 * tvCountdown until it reaches zero, and onDestroyView cancels pending ticks. Confirm sends a
 * logged-in user's order to RechargePresenter, whose rechargeSuccess callback refreshes user info
 * and opens the success screen, while close reports to the optional CompleteListener. Channel
 * changes, closing and paying are each logged through EventManager.
 */
package com.gartavik.dalle.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;

import com.gartavik.base.base.BaseDialog;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.callback.CompleteListener;
import com.gartavik.base.util.IntentUtil;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.base.util.SharedPreferenceUtil;
import com.gartavik.dalle.BuildConfig;
import com.gartavik.dalle.R;
import com.gartavik.dalle.activity.LoginActivity;
import com.gartavik.dalle.activity.PaySuccessActivity;
import com.gartavik.dalle.api.PublicApi;
import com.gartavik.dalle.bean.PayRuleBean;
import com.gartavik.dalle.databinding.DialogRechargeRetentionBinding;
import com.gartavik.dalle.iview.RechargeIView;
import com.gartavik.dalle.manager.EventManager;
import com.gartavik.dalle.presenter.RechargePresenter;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

public class RechargeRetentionDialog extends BaseDialog<DialogRechargeRetentionBinding, RechargeIView, RechargePresenter> implements RechargeIView {

    /**
     * Rule ordered on confirm; it comes only from the arguments, since getRules does nothing here.
     */
    private PayRuleBean chooseOne;
    /**
     * Channel code for CN builds: "1" for WeChat, "4" for Alipay; starts as "1".
     */
    private String  pay_type = "1";
    /**
     * Optional; invoked only by the close button, after dismiss.
     */
    private CompleteListener  completeListener;

    public static RechargeRetentionDialog newInstance(PayRuleBean chooseOne) {
        RechargeRetentionDialog fragment = new RechargeRetentionDialog();
        Bundle args = new Bundle();
        args.putSerializable("PayRuleBean", chooseOne);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public RechargeRetentionDialog setCompleteListener(CompleteListener completeListener) {
        this.completeListener = completeListener;
        return this;
    }

    public RechargeRetentionDialog() {
        setGravity(Gravity.CENTER);
    }

    @Override
    public void onDestroyView() {
        // Drops every queued tick so no countdown message runs against a view that is being
        // destroyed.
        if(handler != null){
            handler.removeCallbacksAndMessages(null);
        }   super.onDestroyView();
    }

    @Override
    protected void bindView() {
        if (getArguments() != null) {
            chooseOne = (PayRuleBean) getArguments().getSerializable("PayRuleBean");
        }
        // The first tick is only queued here; it is handled after bindView returns on this thread,
        // so remaining below is already set by then.
        handler = new MyHandler(this);
        handler.sendEmptyMessage(1);
        // Deadline in epoch seconds; when the key is missing it is 0, remaining becomes negative,
        // and the first tick clamps it to 0, shows 00:00:00 and stops.
        cd_time = SharedPreferenceUtil.getLong(getActivity(), "sp_recharge_countdown_time", 0L);
        // Seconds left; e.g. a deadline 3661 s ahead gives 3661, and since each tick decrements
        // before rendering the display starts at 01:01:00.
        remaining = (int) (cd_time - (System.currentTimeMillis() / 1000L));
        addListener();
    }

    @Override
    protected BaseIView getIView() {
        return this;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePresenter<RechargeIView> createPresenter() {
        return new RechargePresenter();
    }

    @Override
    public int getHeight() {
        return getResources().getDimensionPixelOffset(R.dimen.qb_px_520);
    }

    private void addListener() {
        viewBinding.viewWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay_type = "1";
                viewBinding.ivCheckWx.setImageResource(R.mipmap.icon_checked_fbf013);
                viewBinding.ivCheckAlipay.setImageResource(R.mipmap.icon_unchecked_fbf013);

                HashMap<String,String>  maps = new HashMap<>();
                maps.put("pay_type","微信");
                EventManager.onEvent(getActivity(), "pay_hold_type_change", maps);
            }
        });

        viewBinding.viewAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay_type = "4";
                viewBinding.ivCheckAlipay.setImageResource(R.mipmap.icon_checked_fbf013);
                viewBinding.ivCheckWx.setImageResource(R.mipmap.icon_unchecked_fbf013);

                HashMap<String,String>  maps = new HashMap<>();
                maps.put("pay_type","支付宝");
                EventManager.onEvent(getActivity(), "pay_hold_type_change", maps);
            }
        });

        viewBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventManager.onEvent(getActivity(),"pay_hold_close");
                dismiss();
                if(completeListener != null){
                    completeListener.complete();
                }
            }
        });

        viewBinding.ivConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users are sent to login, and no order is created or event logged.
                if (!SaveDataManager.getInstance().isLogin()) {
                    IntentUtil.startActivity(getActivity(), LoginActivity.class);
                } else {
                    EventManager.onEvent(getActivity(),"pay_hold_pay");
                    // Non-CN builds ignore the selected channel and always pass "3".
                    if(BuildConfig.IS_CN){
                        presenter.createOrder(chooseOne, pay_type);
                    }else{
                        presenter.createOrder(chooseOne, "3");
                    }
                }
            }
        });
    }

    @Override
    public void rechargeSuccess() {
        PublicApi.getUserInfo();
        IntentUtil.startActivity(getActivity(), PaySuccessActivity.class);
        dismiss();
    }



    /**
     * Empty because this dialog never requests rules; its single rule comes from newInstance.
     */
    @Override
    public void getRules(List<PayRuleBean> payRuleBeans) {

    }

    ///////////////////////////////////////////////////////////////////////////
    // 倒计时
    ///////////////////////////////////////////////////////////////////////////
    private MyHandler handler;
    /**
     * Deadline read from shared preferences in bindView.
     */
    private long cd_time;
    /**
     * Seconds left, kept at 0 or above once the first tick has run.
     */
    private int remaining;

    /**
     * Holds the dialog only weakly so queued messages do not keep it reachable.
     */
    static class MyHandler extends Handler {
        WeakReference<RechargeRetentionDialog> mRechargeRetentionDialog;

        private MyHandler(RechargeRetentionDialog rechargeRetentionDialog) {
            mRechargeRetentionDialog = new WeakReference<>(rechargeRetentionDialog);
        }

        @Override
        public void handleMessage(Message msg) {
            RechargeRetentionDialog rechargeRetentionDialog = mRechargeRetentionDialog.get();
            switch (msg.what) {
                case 1:
                    // Decrements and clamps at 0, renders, then schedules the next tick one second
                    // later only while time remains, so the chain ends at 0.
                    rechargeRetentionDialog.remaining = Math.max(rechargeRetentionDialog.remaining - 1, 0);
                    rechargeRetentionDialog.dealWithTime();
                    if (rechargeRetentionDialog.remaining != 0) {
                        rechargeRetentionDialog.handler.sendEmptyMessageDelayed(1, 1000);
                    }
                    break;
            }
        }
    }

    private void dealWithTime() {
        viewBinding.tvCountdown.setText(getTime());
    }


    private String getTime() {
        // Splits seconds into fields; e.g. 3725 gives hour 1, minute floor(125/60)=2, seconds 5,
        // shown as "01:02:05". Each field is zero-padded to two digits, and hours of 100 or more
        // print in full.
        int hour = (int) Math.floor(remaining / 3600f);
        int minute = (int) Math.floor((remaining - hour * 3600) / 60f);
        int seconds = remaining % 60;
        return (hour < 10 ? "0" + hour : String.valueOf(hour)) + ":" + (minute < 10 ? "0" + minute : String.valueOf(minute)) + ":" + (seconds < 10 ? "0" + seconds : String.valueOf(seconds));
    }

    @Override
    public boolean getCancelBack() {
        return true;
    }

    @Override
    public boolean getCancelOutside() {
        return false;
    }
}

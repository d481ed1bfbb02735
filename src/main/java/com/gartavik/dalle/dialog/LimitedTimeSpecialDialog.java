/*
 * Shows a discount offer with a per-second countdown and two plan cards. initData asks
 * RechargePresenter for limited pay rules, and the presenter answers through getRules, which fills
 * the cards. bindView reads the remaining seconds from SaveDataManager's init bean and starts
 * MyHandler. Each tick decrements that count, writes it back to the bean, redraws the digits and
 * closes the dialog when the count reaches 0. Tapping a card creates an order: with
 * BuildConfig.IS_CN a ChoosePayTypeDialog supplies the payment type, and otherwise "3" is used.
 * rechargeSuccess then refreshes the user info and opens PaySuccessActivity.
 */
package com.gartavik.dalle.dialog;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gartavik.base.base.BaseDialog;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.callback.CompleteListener;
import com.gartavik.base.util.IntentUtil;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.dalle.BuildConfig;
import com.gartavik.dalle.R;
import com.gartavik.dalle.activity.PaySuccessActivity;
import com.gartavik.dalle.api.PublicApi;
import com.gartavik.dalle.bean.PayRuleBean;
import com.gartavik.dalle.databinding.DialogLimitedTimeSpecialBinding;
import com.gartavik.dalle.iview.RechargeIView;
import com.gartavik.dalle.presenter.RechargePresenter;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class LimitedTimeSpecialDialog extends BaseDialog<DialogLimitedTimeSpecialBinding, RechargeIView
        , RechargePresenter> implements RechargeIView {
    /**
     * The plan last tapped. rechargeSuccess reads its type, so it must be set by a card tap before
     * an order succeeds.
     */
    private PayRuleBean chooseOne;
    private MyHandler handler;
    /**
     * Seconds left on the offer. It is kept in step with the init bean's discount time so that
     * later reads of the bean see the count already used up.
     */
    private int remaining;

    /**
     * Starts empty, so card taps do nothing until getRules replaces the list.
     */
    private List<PayRuleBean> payRuleBeans = new ArrayList<>();

    public LimitedTimeSpecialDialog() {
        this.setGravity(Gravity.CENTER);
    }

    @Override
    protected void initData() {
        presenter.getLimitedPayRules(1);
    }

    @Override
    protected void bindView() {
        // The first redraw runs at once and the first tick is queued one second later, so the
        // digits show the stored value before any decrement.
        remaining = SaveDataManager.getInstance().getInitBean().getDiscount_time();
        handler = new MyHandler(this);
        dealWithTime();
        handler.sendEmptyMessageDelayed(1, 1000);

        // Only the original prices are struck through; fillInData later supplies their text.
        viewBinding.tvOriginalPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        viewBinding.tvOriginalPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        addListener();
    }

    @Override
    protected BasePresenter<RechargeIView> createPresenter() {
        return new RechargePresenter();
    }

    @Override
    public int getHeight() {
        return this.getResources().getDimensionPixelOffset(R.dimen.qb_px_531);
    }

    @Override
    public int getWidth() {
        return this.getResources().getDimensionPixelOffset(R.dimen.qb_px_375);
    }

    @Override
    public void onDestroyView() {
        if (handler != null) {
            // Dropping all queued messages stops the one-second chain, so no tick touches the view
            // after it has been destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    private void addListener() {
        viewBinding.bgVip1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The size check ignores taps that arrive before the rules load, or when the
                // presenter returned no rules.
                if (payRuleBeans.size()>0){
                    chooseOne = payRuleBeans.get(0);
                    if (BuildConfig.IS_CN) {
                        new ChoosePayTypeDialog().setCompleteListener(new CompleteListener() {
                            @Override
                            public void complete(Object o) {
                                String type = (String) o;
                                // The type comes from the chooser as a String; the order is
                                // created only once the chooser completes.
                                presenter.createOrder(chooseOne, type);
                            }
                        }).show(getParentFragmentManager());
                    } else {
                        presenter.createOrder(chooseOne, "3");
                    }
                }

            }
        });

        viewBinding.bgVip2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (payRuleBeans.size()>1){
                    chooseOne = payRuleBeans.get(1);

                    if (BuildConfig.IS_CN) {
                        new ChoosePayTypeDialog().setCompleteListener(new CompleteListener() {
                            @Override
                            public void complete(Object o) {
                                String type = (String) o;
                                presenter.createOrder(chooseOne, type);
                            }
                        }).show(getChildFragmentManager());
                    } else {
                        presenter.createOrder(chooseOne, "3");
                    }
                }
            }
        });

        viewBinding.viewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


    }

    @Override
    public void getRules(List<PayRuleBean> beans) {
        payRuleBeans = beans;
        if (beans.size()>0){
            fillInData(beans.get(0),viewBinding.tvVipName1,viewBinding.tvPricePerDay1,viewBinding.tvPrice1,viewBinding.tvOriginalPrice1);
        }

        if (beans.size()>1){
            fillInData(beans.get(1),viewBinding.tvVipName2,viewBinding.tvPricePerDay2,viewBinding.tvPrice2,viewBinding.tvOriginalPrice2);
        }
    }

    @Override
    public void rechargeSuccess() {
        PublicApi.getUserInfo();
        IntentUtil.startActivity(getActivity(),PaySuccessActivity.class);
        // A plan with type "1" skips the extra BuyDotNoticeDialog; every other type shows it over
        // PaySuccessActivity.
        if (!"1".equals(chooseOne.getType())) {
            new BuyDotNoticeDialog().show(getParentFragmentManager());
        }
    }

    /**
     * 处理并显示时间
     */
    private void dealWithTime() {
        // Example: 754 seconds gives seconds 34, with ones 4 and tens 3, and minute 12, with ones
        // 2 and tens 1. Float division with floor matches integer division for these non-negative
        // values.
        int remain = remaining;
        int seconds = remain % 60;
        int secondOnes = seconds % 10;
        int secondTens = (int) Math.floor(seconds / 10f);

        viewBinding.tvTimeSecondOnes.setText(String.valueOf(secondOnes));
        viewBinding.tvTimeSecondTens.setText(String.valueOf(secondTens));

        int minute = (int) Math.floor(remain / 60f);
        // Under ten minutes the tens digit is shown as 0. From 100 minutes upward the tens view
        // gets two digits, for example "10".
        if (minute < 10) {
            viewBinding.tvTimeMinuteOnes.setText(String.valueOf(minute));
            viewBinding.tvTimeMinuteTens.setText(String.valueOf(0));
        } else {
            int minuteOnes = minute % 10;
            int minuteTens = (int) Math.floor(minute / 10f);
            viewBinding.tvTimeMinuteOnes.setText(String.valueOf(minuteOnes));
            viewBinding.tvTimeMinuteTens.setText(String.valueOf(minuteTens));
        }
    }

    /**
     * 填充价格信息
     *
     * @param bean
     * @param nameView
     * @param perDayView
     * @param priceView
     * @param originalPriceView
     */
    @SuppressLint("SetTextI18n")
    private void fillInData(PayRuleBean bean, TextView nameView, TextView perDayView, TextView priceView, TextView originalPriceView) {
        int len = bean.getLen();
        // len is a count of days. Lengths 7, 30, 180, 365 and 36500 choose a name string; any
        // other length leaves the name view unchanged.
        switch (len) {
            case 7:
                nameView.setText(R.string.week_vip);
                break;
            case 30:
                nameView.setText(R.string.month_vip);
                break;
            case 180:
                nameView.setText(R.string.half_year_vip);
                break;
            case 365:
                nameView.setText(R.string.year_vip);
                break;
            case 36500:
                nameView.setText(R.string.forever_vip);
                break;
        }
        // The price string must parse as a float. Example: price "30" with len 30 gives 1.0, which
        // DecimalFormat "0.00" shows as "1.00".
        float pricePreDay = Float.parseFloat(bean.getPrice()) / (float) bean.getLen();
        perDayView.setText(getString(R.string.at_least_s_per_day, new DecimalFormat("0.00").format(pricePreDay)));

        // Both prices are shown as the bean's raw text followed by the currency string, with no
        // reformatting.
        originalPriceView.setText(String.format("%s%s", bean.getOriginal_price(), getString(R.string.yuan)));
        priceView.setText(String.format("%s%s", bean.getPrice(), getString(R.string.yuan)));
    }

    @Override
    protected BaseIView getIView() {
        return this;
    }


    static class MyHandler extends Handler {
        /**
         * A weak reference, so queued ticks do not keep the dialog reachable once nothing else
         * holds it.
         */
        WeakReference<LimitedTimeSpecialDialog> mLimitedTimeSpecialDialog;

        private MyHandler(LimitedTimeSpecialDialog limitedTimeSpecialDialog) {
            mLimitedTimeSpecialDialog = new WeakReference<>(limitedTimeSpecialDialog);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            LimitedTimeSpecialDialog limitedTimeSpecialDialog = mLimitedTimeSpecialDialog.get();
            if (msg.what == 1) {
                // Each tick takes one second off and stores the new value right away, so a later
                // bindView resumes from where this one stopped.
                limitedTimeSpecialDialog.remaining--;
                SaveDataManager.getInstance().getInitBean().setDiscount_time(limitedTimeSpecialDialog.remaining);
                // Reaching exactly 0 dismisses the dialog and queues no further tick, which ends
                // the chain. Any other value redraws the digits and queues the next tick one
                // second later.
                if (limitedTimeSpecialDialog.remaining == 0) {
                    limitedTimeSpecialDialog.dismiss();
                } else {
                    limitedTimeSpecialDialog.dealWithTime();
                    limitedTimeSpecialDialog.handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        }
    }
}

/*
 * A centered limited-offer dialog with a minutes:seconds countdown and one purchasable pay rule.
 * newInstance packs type and remaining seconds into arguments, and bindView reads them. bindView
 * also starts a MyHandler that ticks every 1000 ms. Each tick lowers remaining, stores it in the
 * shared init bean, and redraws the four digit views through dealWithTime. initData asks the
 * RechargePresenter for limited pay rules. getRules selects and shows the first rule, the confirm
 * view orders it, and rechargeSuccess refreshes user info, opens PaySuccessActivity and dismisses.
 */
package com.gartavik.dalle.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.gartavik.base.base.BaseDialog;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.base.util.IntentUtil;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.dalle.R;
import com.gartavik.dalle.activity.PaySuccessActivity;
import com.gartavik.dalle.api.PublicApi;
import com.gartavik.dalle.bean.PayRuleBean;
import com.gartavik.dalle.databinding.DialogDiscountBinding;
import com.gartavik.dalle.iview.RechargeIView;
import com.gartavik.dalle.presenter.RechargePresenter;
import com.gartavik.dalle.util.TextViewUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DiscountDialog extends BaseDialog<DialogDiscountBinding, RechargeIView, RechargePresenter> implements RechargeIView {
    private String pay_type = "1";
    private MyHandler handler;
    /**
     * The rule ordered on confirm. It stays null until getRules receives at least one rule, and
     * confirm refuses to order while it is null.
     */
    private PayRuleBean chooseOne;
    private List<PayRuleBean> payRuleBeans = new ArrayList<>();
    private int type;
    /**
     * Seconds left in the offer, set from arguments and lowered by one on every handler tick.
     */
    private int remaining;

    public DiscountDialog() {
        setGravity(Gravity.CENTER);
    }

    public static DiscountDialog newInstance(int type, int remaining) {
        DiscountDialog discountDialog = new DiscountDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("remaining", remaining);
        discountDialog.setArguments(bundle);
        return discountDialog;
    }

    @Override
    protected void bindView() {
        if (getArguments() != null) {
            // When arguments are present, type becomes 2 here and remaining is read from them.
            // initData then requests rules with this type value.
            type = 2;
            remaining = getArguments().getInt("remaining");
        }
        handler = new MyHandler(this);
        // Draws the starting time right away, before the first tick lands one second later.
        dealWithTime();
        handler.sendEmptyMessageDelayed(1, 1000);
        TextViewUtil.setTextColorGradient(viewBinding.tvTitle1,
                new int[]{Color.parseColor("#55FE66"),
                        Color.parseColor("#57E8FF"),
                        Color.parseColor("#824EFF"),
                        Color.parseColor("#FF3272")},
                new float[]{0, 0.3f, 0.65f, 1f});
        TextViewUtil.setTextColorGradient(viewBinding.tvTitle2,
                new int[]{Color.parseColor("#55FE66"),
                        Color.parseColor("#57E8FF"),
                        Color.parseColor("#824EFF"),
                        Color.parseColor("#FF3272")},
                new float[]{0, 0.3f, 0.65f, 1f});
        addListener();
    }

    @Override
    protected void initData() {
        presenter.getLimitedPayRules(type);
    }

    @Override
    protected BasePresenter<RechargeIView> createPresenter() {
        return new RechargePresenter();
    }

    @Override
    protected BaseIView getIView() {
        return this;
    }

    @Override
    public int getWidth() {
        return getResources().getDimensionPixelOffset(R.dimen.qb_px_287);
    }

    /**
     * Pending ticks are removed before the view is torn down, so no tick writes to views that are
     * gone.
     */
    @Override
    public void onDestroyView() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    static class MyHandler extends Handler {
        WeakReference<DiscountDialog> mDiscountDialog;

        private MyHandler(DiscountDialog discountDialog) {
            mDiscountDialog = new WeakReference<>(discountDialog);
        }

        @Override
        public void handleMessage(Message msg) {
            DiscountDialog discountDialog = mDiscountDialog.get();
            if (msg.what == 1) {
                discountDialog.remaining--;
                // Each tick writes the remaining seconds into the init bean held by
                // SaveDataManager, so code reading that bean sees the live countdown.
                SaveDataManager.getInstance().getInitBean().setDiscount_time(discountDialog.remaining);
                if (discountDialog.remaining == 0) {
                    // Reaching exactly zero closes the dialog and schedules no further tick. Any
                    // other value redraws the digits and queues the next tick.
                    discountDialog.dismiss();
                } else {
                    discountDialog.dealWithTime();
                    discountDialog.handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        }
    }

    private void addListener() {
        viewBinding.viewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no rule loaded, a toast asks the user to choose and no order is created.
                if (chooseOne == null) {
                    Toast.makeText(getContext(), getString(R.string.please_choose_a_item), Toast.LENGTH_SHORT).show();
                    return;
                }
                presenter.createOrder(chooseOne, "3");

            }
        });
    }

    @Override
    public void getRules(List<PayRuleBean> payRuleBeans) {
        this.payRuleBeans = payRuleBeans;
        // The field is stored on the calling thread. When the dialog is no longer attached to an
        // activity, the UI update is skipped.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the first rule is shown and selected. If BaseUtil.hasList rejects the list,
                // chooseOne stays as it was and the views keep their layout text.
                if (BaseUtil.hasList(payRuleBeans)) {
                    chooseOne = payRuleBeans.get(0);
                    viewBinding.tvPrice.setText(chooseOne.getGoogle_price_native());
                    viewBinding.tvTitle.setText(chooseOne.getName());
                    viewBinding.tvDesc.setText(chooseOne.getText());
                }

            }
        });
    }


    @Override
    public void rechargeSuccess() {
        // Refreshes the user info, then opens the success screen before closing this dialog.
        PublicApi.getUserInfo();
        IntentUtil.startActivity(getActivity(), PaySuccessActivity.class);
        dismiss();
    }

    private void dealWithTime() {
        // Splits remaining into digit pairs. Example: remaining = 754 gives seconds 34 (tens 3,
        // ones 4) and minute 12 (tens 1, ones 2), shown as 12:34. remaining = 125 takes the minute
        // < 10 branch, giving 02:05.
        int seconds = remaining % 60;
        int secondOnes = seconds % 10;
        int secondTens = (int) Math.floor((float) seconds / 10);
        viewBinding.tvTimeSecondOnes.setText(String.valueOf(secondOnes));
        viewBinding.tvTimeSecondTens.setText(String.valueOf(secondTens));
        int minute = (int) Math.floor((float) remaining / 60);
        if (minute < 10) {
            viewBinding.tvTimeMinuteOnes.setText(String.valueOf(minute));
            viewBinding.tvTimeMinuteTens.setText("0");
        } else {
            int minuteOnes = minute % 10;
            int minuteTens = (int) Math.floor((float) minute / 10);
            viewBinding.tvTimeMinuteOnes.setText(String.valueOf(minuteOnes));
            viewBinding.tvTimeMinuteTens.setText(String.valueOf(minuteTens));
        }

    }

    private void fillInData(PayRuleBean payRuleBean, TextView tvTitle, TextView tvPrice, TextView tvPri) {
        // Maps a rule length of 7, 30, 180, 365 or 36500 to a title string. Any other length
        // leaves tvTitle unchanged, while the price is still written from getPrice as plain text.
        switch (payRuleBean.getLen()) {
            case 7:
                tvTitle.setText(R.string.week_vip);
                break;
            case 30:
                tvTitle.setText(R.string.month_vip);
                break;
            case 180:
                tvTitle.setText(R.string.half_year_vip);
                break;
            case 365:
                tvTitle.setText(R.string.year_vip);
                break;
            case 36500:
                tvTitle.setText(R.string.forever_vip);
                break;
        }
        tvPrice.setText(payRuleBean.getPrice() + "");
    }
}

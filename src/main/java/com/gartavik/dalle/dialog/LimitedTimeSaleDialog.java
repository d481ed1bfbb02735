/*
 * Shows a timed sale offering two plans as left and right options in a radio group, filled from
 * the list passed in. The commit button passes the checked plan to LimitedListener. Closing it
 * with the close icon or back notifies CloseListener and dismisses. setTime is called from outside
 * with a seconds count to redraw the four countdown digits.
 */
package com.gartavik.dalle.dialog;

import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;

import com.gartavik.base.base.BaseDialog;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.R;
import com.gartavik.dalle.bean.PayRuleBean;
import com.gartavik.dalle.callback.CloseListener;
import com.gartavik.dalle.callback.LimitedListener;
import com.gartavik.dalle.databinding.DialogLimitedTimeSaleBinding;

import java.util.List;

public class LimitedTimeSaleDialog extends BaseDialog<DialogLimitedTimeSaleBinding, BaseIView
        , BasePresenter<BaseIView>> implements BaseIView, View.OnClickListener {
    //需要上个界面传递支付数据
    private List<PayRuleBean> list;
    /**
     * Receives the chosen plan on commit. Closing is reported separately through closeListener.
     */
    private LimitedListener listener;
    private CloseListener closeListener;

    public LimitedTimeSaleDialog(List<PayRuleBean> list, LimitedListener listener, CloseListener closeListener) {
        this.list = list;
        this.listener = listener;
        this.closeListener = closeListener;
        this.setGravity(Gravity.CENTER);
    }

    @Override
    protected void bindView() {
        viewBinding.ivClose.setOnClickListener(this);
        viewBinding.btnCommit.setOnClickListener(this);

        // The list must hold at least two entries: index 0 fills the left option and index 1 the
        // right.
        PayRuleBean leftBean = list.get(0);
        PayRuleBean rightBean = list.get(1);

        viewBinding.tvNameLeft.setText(leftBean.getName());
        viewBinding.tvNameRight.setText(rightBean.getName());
        viewBinding.tvPriceLeft.setText(leftBean.getGoogle_price_native());
        viewBinding.tvPriceRight.setText(rightBean.getGoogle_price_native());
        viewBinding.tvDiscountPriceLeft.setText(list.get(0).getMember_desc());
        viewBinding.tvDiscountPriceRight.setText(list.get(1).getMember_desc());
        // With more than two entries, indexes 2 and 3 must both exist; their native prices are
        // shown struck through as the old prices for left and right.
        if (list.size() > 2) {
            viewBinding.tvOldPriceLeft.setText(list.get(2).getGoogle_price_native());
            viewBinding.tvOldPriceRight.setText(list.get(3).getGoogle_price_native());
            viewBinding.tvOldPriceLeft.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            viewBinding.tvOldPriceRight.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    @Override
    protected BasePresenter<BaseIView> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void initData() {

    }


    @Override
    public int getWidth() {
        return this.getResources().getDimensionPixelOffset(R.dimen.qb_px_330);
    }

    @Override
    public int getHeight() {
        return this.getResources().getDimensionPixelOffset(R.dimen.qb_px_380);
    }

    @Override
    public boolean getCancelOutside() {
        return false;
    }

    @Override
    public boolean getCancelBack() {
        closeListener.close();
        dismiss();
        return false;
    }

    /**
     * Maps the checked radio button to list entry 0 or 1. It returns null when neither option is
     * checked.
     */
    public PayRuleBean getPayRuleBean(){
        switch (viewBinding.rg.getCheckedRadioButtonId()) {
            case R.id.bg_left:
                return list.get(0);
            case R.id.bg_right:
                return list.get(1);
        }
        return null;
    }

    @Override
    protected BaseIView getIView() {
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                closeListener.close();
                break;
            case R.id.btn_commit:
                // With no option checked, neither case matches, so the tap does nothing.
                // Committing never dismisses the dialog; that is left to the listener.
                switch (viewBinding.rg.getCheckedRadioButtonId()) {
                    case R.id.bg_left:
                        listener.dialogConfirm(list.get(0));
                        break;
                    case R.id.bg_right:
                        listener.dialogConfirm(list.get(1));
                        break;
                }
                break;
        }
    }

    /**
     * Splits a seconds count into digits for minutes and seconds. For example, 754 gives minute 12
     * and seconds 34, which shows "1", "2", "3", "4". From 6000 seconds (100 minutes) upward, the
     * first view gets a two-digit tens value such as "10".
     */
    public void setTime(int time) {
        int minute = time / 60;
        int seconds = time % 60;
        viewBinding.tvTime3.setText(String.valueOf(minute / 10));
        viewBinding.tvTime4.setText(String.valueOf(minute % 10));
        viewBinding.tvTime5.setText(String.valueOf(seconds / 10));
        viewBinding.tvTime6.setText(String.valueOf(seconds % 10));
    }
}

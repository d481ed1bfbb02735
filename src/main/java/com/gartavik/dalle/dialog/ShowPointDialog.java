/*
 * Centered prompt that shows a point amount in the recharge_point_tips text and returns the
 * checkbox state when the user confirms. The constructor stores the amount and the callback,
 * bindView formats the text and attaches this class as the click listener for both buttons, and
 * onClick either reports and closes or just closes.
 */
package com.gartavik.dalle.dialog;

import android.view.Gravity;
import android.view.View;

import com.gartavik.base.base.BaseDialog;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.R;
import com.gartavik.dalle.callback.DialogConfirmCallBack;
import com.gartavik.dalle.databinding.DialogPointBinding;

public class ShowPointDialog extends BaseDialog<DialogPointBinding, BaseIView, BasePresenter<BaseIView>>
        implements BaseIView, View.OnClickListener {


    /**
     * point is only read in bindView, so it must be set before the view is bound; callBack needs
     * to be non-null for the confirm path.
     */
    public ShowPointDialog(int point, DialogConfirmCallBack callBack) {
        setGravity(Gravity.CENTER);
        this.point = point;
        this.callBack = callBack;
    }

    private int point;

    private DialogConfirmCallBack callBack;


    @Override
    protected void bindView() {
        // The amount is substituted as the format argument of the string resource when the view is
        // built, not when the dialog is constructed.
        viewBinding.tvShowPoint.setText(getString(R.string.recharge_point_tips, point));
        viewBinding.tvCancel.setOnClickListener(this);
        viewBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    protected BasePresenter<BaseIView> createPresenter() {
        return new BasePresenter<>();
    }


    @Override
    public int getWidth() {
        // The dimension resource is turned into a pixel count, with any fraction dropped.
        return getResources().getDimensionPixelOffset(R.dimen.qb_px_280);
    }

    @Override
    public int getHeight() {
        return getResources().getDimensionPixelOffset(R.dimen.qb_px_190);
    }

    @Override
    public void onClick(View v) {
        // tv_confirm has no break, so after reporting the checkbox state it runs the tv_cancel
        // branch and dismisses; unmatched ids leave the dialog open.
        switch (v.getId()) {
            case R.id.tv_confirm:
                callBack.dialogConfirm(viewBinding.cb.isChecked());
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    protected BaseIView getIView() {
        return this;
    }

    @Override
    protected void initData() {

    }
}

/*
 * Centered confirmation dialog showing a point cost and a checkbox. On confirm it passes the
 * checkbox state to a DialogConfirmCallBack; cancel and confirm both dismiss it.
 */
package com.gartavik.dalle.dialog;

import android.view.Gravity;
import android.view.View;

import com.gartavik.base.base.BaseDialog;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.R;
import com.gartavik.dalle.callback.DialogConfirmCallBack;
import com.gartavik.dalle.databinding.DialogPoint2Binding;

public class ShowPoint2Dialog extends BaseDialog<DialogPoint2Binding, BaseIView, BasePresenter<BaseIView>>
        implements BaseIView, View.OnClickListener {

    private int point;
    private DialogConfirmCallBack callBack;
    /**
     * callBack is used without a null check when confirm is tapped, so a non-null one must be
     * passed here.
     */
    public ShowPoint2Dialog(int point, DialogConfirmCallBack callBack) {
        setGravity(Gravity.CENTER);
        this.point = point;
        this.callBack = callBack;
    }

    @Override
    protected void bindView() {
        // The point value fills point_high_4, the same format string NeedEnhancedDetailsDialog
        // uses.
        viewBinding.tvShowPoint.setText(getString(R.string.point_high_4, point));
        viewBinding.tvCancel.setOnClickListener(this);
        viewBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }
    @Override
    protected BasePresenter<BaseIView> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected BaseIView getIView() {
        return this;
    }

    @Override
    public int getWidth() {
        return getResources().getDimensionPixelOffset(R.dimen.qb_px_280);
    }

    @Override
    public int getHeight() {
        return getResources().getDimensionPixelOffset(R.dimen.qb_px_190);
    }

    @Override
    public void onClick(View v) {
        // tv_confirm first hands cb's checked state to the callback, e.g. false when the box is
        // left unticked, then falls through to dismiss like tv_cancel. Any other id returns
        // without dismissing.
        switch (v.getId()) {
            case R.id.tv_cancel:
                break;
            case R.id.tv_confirm:
                callBack.dialogConfirm(viewBinding.cb.isChecked());
                break;
            default:
                return;
        }
        dismiss();

    }

}

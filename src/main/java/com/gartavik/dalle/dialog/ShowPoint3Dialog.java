/*
 * Centered confirmation dialog that shows a point value inside a formatted string and reports
 * whether its checkbox is ticked. The constructor stores the value and callback, bindView fills
 * the text and wires both buttons to onClick, and onClick is the only place that calls back to the
 * caller.
 */
package com.gartavik.dalle.dialog;

import android.view.Gravity;
import android.view.View;

import com.gartavik.base.base.BaseDialog;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.R;
import com.gartavik.dalle.callback.DialogConfirmCallBack;
import com.gartavik.dalle.databinding.DialogPoint3Binding;

public class ShowPoint3Dialog extends BaseDialog<DialogPoint3Binding, BaseIView, BasePresenter<BaseIView>>
        implements BaseIView, View.OnClickListener {


    /**
     * Both arguments are kept for later: point is read when bindView builds the text, and callBack
     * must be non-null whenever the confirm button can be tapped.
     */
    public ShowPoint3Dialog(int point, DialogConfirmCallBack callBack) {
        setGravity(Gravity.CENTER);
        this.point = point;
        this.callBack = callBack;
    }

    private int point;

    private DialogConfirmCallBack callBack;

    @Override
    public void onClick(View v) {

        // Confirm passes the checkbox state to the callback and then falls through into the cancel
        // case, so both buttons end by dismissing; clicks from any other view id do nothing.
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

    @Override
    protected void bindView() {
        // point is the format argument of the point_high_4 string resource, so the shown sentence
        // changes with the value passed to the constructor.
        viewBinding.tvShowPoint.setText(getString(R.string.point_high_4, point));
        viewBinding.tvCancel.setOnClickListener(this);
        viewBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    protected BasePresenter<BaseIView> createPresenter() {
        return new BasePresenter<>();
    }


    @Override
    public int getWidth() {
        // Width and height come from dimension resources and are converted to a whole pixel count,
        // truncated, by getDimensionPixelOffset.
        return getResources().getDimensionPixelOffset(R.dimen.qb_px_280);
    }

    @Override
    public int getHeight() {
        return getResources().getDimensionPixelOffset(R.dimen.qb_px_190);
    }
}

/*
 * Shows a full-screen upsell dialog built from the PayRuleBean and GooglePayListener passed in at
 * construction. bindView sends clicks on the close icon and on the unlock area to onClick. The
 * close icon dismisses the dialog. The unlock area hands the PayRuleBean to the listener's
 * googlePay.
 */
package com.gartavik.dalle.dialog;

import android.view.View;

import com.gartavik.base.base.BaseDialog;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.R;
import com.gartavik.dalle.bean.PayRuleBean;
import com.gartavik.dalle.callback.GooglePayListener;
import com.gartavik.dalle.databinding.DialogBecomeProBinding;

import me.jessyan.autosize.utils.ScreenUtils;

public class BecomeProDialog extends BaseDialog<DialogBecomeProBinding, BaseIView, BasePresenter<BaseIView>> implements BaseIView, View.OnClickListener {

    private GooglePayListener listener;
    private PayRuleBean payRuleBean;

    public BecomeProDialog(GooglePayListener listener, PayRuleBean payRuleBean) {
        this.listener = listener;
        this.payRuleBean = payRuleBean;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindView() {
        viewBinding.ivClose.setOnClickListener(this);
        viewBinding.clUnlock.setOnClickListener(this);
    }

    @Override
    protected BaseIView getIView() {
        return this;
    }

    @Override
    protected BasePresenter<BaseIView> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public int getHeight() {
        // AutoSize's getRawScreenSize returns the width at index 0 and the height at index 1, so
        // the dialog fills the raw screen.
        return ScreenUtils.getRawScreenSize(getContext())[1];
    }

    @Override
    public int getWidth() {
        return ScreenUtils.getRawScreenSize(getContext())[0];
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            // The dialog is not dismissed here; it stays open while the listener handles the
            // payment. listener must be non-null.
            case R.id.cl_unlock:
                listener.googlePay(payRuleBean);
                break;
        }
    }
}

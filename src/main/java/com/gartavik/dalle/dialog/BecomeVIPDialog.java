/*
 * Shows a full-screen VIP upsell dialog. Its tip text is formatted with styleNum, and a free badge
 * shows or hides according to showFreeIcon. The close icon dismisses the dialog and then notifies
 * the optional CloseListener. The unlock icon calls PayCallBack.pay and leaves the dialog open.
 * The back handling in getCancelBack also notifies the listener and dismisses the dialog.
 */
package com.gartavik.dalle.dialog;

import android.view.View;

import com.gartavik.base.base.BaseDialog;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.R;
import com.gartavik.dalle.callback.CloseListener;
import com.gartavik.dalle.callback.PayCallBack;
import com.gartavik.dalle.databinding.DialogBecomeVipBinding;

import me.jessyan.autosize.utils.ScreenUtils;

public class BecomeVIPDialog extends BaseDialog<DialogBecomeVipBinding, BaseIView, BasePresenter<BaseIView>> implements BaseIView, View.OnClickListener {

    /**
     * Passed as the format argument of use_model_tip, so a styleNum of 3 puts 3 into the tip
     * sentence.
     */
    private int styleNum;
    private boolean showFreeIcon;
    private PayCallBack payCallBack;
    private CloseListener closeListener;
    public BecomeVIPDialog(boolean showFreeIcon, int styleNum, PayCallBack payCallBack) {
        this.styleNum = styleNum;
        this.showFreeIcon = showFreeIcon;
        this.payCallBack = payCallBack;
    }

    /**
     * Optional. Every call site checks for null, so the dialog works without a listener.
     */
    public void setCloseListener(CloseListener listener) {
        this.closeListener = listener;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindView() {
        viewBinding.ivClose.setOnClickListener(this);
        viewBinding.ivUnlock.setOnClickListener(this);
        viewBinding.tvTip.setText(getString(R.string.use_model_tip, styleNum));
        // GONE rather than INVISIBLE, so the hidden badge takes no space in the layout.
        if(showFreeIcon){
            viewBinding.ivFreeIcon.setVisibility(View.VISIBLE);
        }else {
            viewBinding.ivFreeIcon.setVisibility(View.GONE);
        }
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
                // Runs after dismiss, so the listener reacts to a dialog that is already closing.
                if (closeListener != null) {
                    closeListener.close();
                }
                break;
            case R.id.iv_unlock:
                // payCallBack comes from the constructor and is called without a null check.
                payCallBack.pay();
                break;
        }
    }

    @Override
    public boolean getCancelBack() {
        // Each call notifies closeListener and dismisses the dialog, then returns false.
        if (closeListener != null) {
            closeListener.close();
        }
        dismiss();
        return false;
    }
}

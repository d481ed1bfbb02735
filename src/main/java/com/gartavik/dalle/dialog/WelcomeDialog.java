/*
 * Centered welcome dialog that its confirm button closes. Each dismissal, whether from the button
 * or from another route, writes false under "sp_is_show_welcome" in shared preferences, so code
 * that reads that flag can skip showing the dialog again.
 */
package com.gartavik.dalle.dialog;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;

import com.gartavik.base.base.BaseDialog;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.util.SharedPreferenceUtil;
import com.gartavik.dalle.AppApplication;
import com.gartavik.dalle.R;
import com.gartavik.dalle.databinding.DialogWelcomeBinding;

public class WelcomeDialog extends BaseDialog<DialogWelcomeBinding, BaseIView, BasePresenter<BaseIView>> {

    public WelcomeDialog() {
        setGravity(Gravity.CENTER);
    }

    @Override
    protected BaseIView getIView() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindView() {
        addListener();
    }

    @Override
    public int getWidth() {
        return getResources().getDimensionPixelOffset(R.dimen.qb_px_287);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The flag is stored before the superclass handles the dismiss, and through the
        // application instance rather than the dialog's own context. It is written even when the
        // dialog was closed by something other than the confirm button.
        SharedPreferenceUtil.put(AppApplication.mInstance, "sp_is_show_welcome", false);
        super.onDismiss(dialog);
    }

    private void addListener() {
        // The button only dismisses; the preference write happens in onDismiss, not in this
        // listener.
        viewBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected BasePresenter<BaseIView> createPresenter() {
        return null;
    }
}

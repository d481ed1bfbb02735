/*
 * Update prompt that either opens the store listing or just closes, and notifies an optional
 * listener in both cases. onClick sends cancel and confirm through the same tail, where the
 * listener's cancelClick runs and then the dialog dismisses. Its height wraps its content, its
 * width comes from a dimension, and outside taps do not close it.
 */
package com.gartavik.dalle.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.gartavik.base.base.BaseDialog;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.R;
import com.gartavik.dalle.databinding.DialogShowUpdateBinding;

public class UpdateShowDialog extends BaseDialog<DialogShowUpdateBinding, BaseIView, BasePresenter<BaseIView>>
        implements View.OnClickListener{

    private CancelClickListener listener;
    /**
     * Called after either button, not only cancel, so an implementer cannot tell which one was
     * pressed.
     */
    public interface CancelClickListener {
        void cancelClick();
    }

    public UpdateShowDialog() {
        setGravity(Gravity.CENTER);
    }

    public UpdateShowDialog(CancelClickListener listener) {
        this.listener = listener;
        setGravity(Gravity.CENTER);
    }

    @Override
    public boolean getCancelOutside() {
        return false;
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
    public int getHeight() {
        // WRAP_CONTENT lets the height follow the layout while the width stays fixed.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getWidth() {
        return getResources().getDimensionPixelOffset(R.dimen.qb_px_268);
    }

    private void addListener() {
        viewBinding.tvCancel.setOnClickListener(this);
        viewBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_cancel:
                break;
            case R.id.tv_confirm:
                // The package id is written into the URI; if no activity resolves it, nothing
                // launches but the dialog still notifies and closes.
                Uri uri = Uri.parse("market://details?id=com.gartavik.dalle");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (getActivity() != null && intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(intent);
                }
                break;
            // Clicks from any other view return early, skipping both the listener and dismiss.
            default:
                return;
        }
        if (listener != null) {
            listener.cancelClick();
        }
        dismiss();
    }

    @Override
    protected BasePresenter<BaseIView> createPresenter() {
        return null;
    }
}

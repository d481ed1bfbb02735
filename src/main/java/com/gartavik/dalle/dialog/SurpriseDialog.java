/*
 * Centered notice with a single button that closes it and then, if a listener was supplied, calls
 * its confirm method. The no-argument constructor leaves the listener null, so the button then
 * only dismisses. modelId is held for the caller through its getter and setter.
 */
package com.gartavik.dalle.dialog;

import android.view.Gravity;
import android.view.View;

import com.gartavik.base.base.BaseDialog;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.R;
import com.gartavik.dalle.callback.DlalogClickListener;
import com.gartavik.dalle.databinding.DialogSurpriseBinding;

public class SurpriseDialog extends BaseDialog<DialogSurpriseBinding, BaseIView, BasePresenter<BaseIView>>
        implements BaseIView, View.OnClickListener {


    private DlalogClickListener listener;
    /**
     * Defaults to 0 until setModelId is called.
     */
    private int modelId;

    public SurpriseDialog() {
        setGravity(Gravity.CENTER);
    }

    public SurpriseDialog(DlalogClickListener listener) {
        setGravity(Gravity.CENTER);
        this.listener = listener;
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
        viewBinding.btnKnow.setOnClickListener(this);
    }

    @Override
    protected BasePresenter<BaseIView> createPresenter() {
        return new BasePresenter<>();
    }


    @Override
    public int getHeight() {
        // Height and width are read from dimension resources as whole pixel counts.
        return getResources().getDimensionPixelOffset(R.dimen.qb_px_235);
    }

    @Override
    public int getWidth() {
        return getResources().getDimensionPixelOffset(R.dimen.qb_px_280);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_know) {
            // dismiss is requested before the listener runs, so confirm is called while the dialog
            // is closing; the null check covers the no-argument constructor.
            dismiss();
            if (listener != null) {
                listener.confirm();
            }
        }
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }
}

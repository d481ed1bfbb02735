package com.gartavik.dalle.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.gartavik.base.base.BaseDialog;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.databinding.DefaultLoadmoreBinding;

/**
 * Spinner with a loading text, shown over a screen while a request runs. It reuses the list
 * footer's layout with only the loading part visible.
 */
public class LoadingDialog extends BaseDialog<DefaultLoadmoreBinding, BaseIView, BasePresenter<BaseIView>> {

    public LoadingDialog() {
        setGravity(Gravity.CENTER);
    }

    @Override
    protected void bindView() {
        viewBinding.loadCompleted.setVisibility(View.GONE);
        viewBinding.progressBar.setVisibility(View.VISIBLE);
        viewBinding.loadTips.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {

    }

    @Override
    public int getWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public boolean getCancelOutside() {
        return false;
    }

    @Override
    protected BasePresenter<BaseIView> createPresenter() {
        return null;
    }

    @Override
    protected BaseIView getIView() {
        return null;
    }
}

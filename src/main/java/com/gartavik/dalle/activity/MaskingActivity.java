/*
 * A minimal screen on the shared activity base: a plain BasePresenter, itself as the view, a title
 * bar id of 0 and nothing to load.
 */
package com.gartavik.dalle.activity;

import android.view.View;

import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.databinding.ActivityMaskingBinding;

/**
 * One-time guide laid over the detail screen the first time its prompt editor opens. Any tap
 * closes it.
 */
public class MaskingActivity extends AppUIActivity<ActivityMaskingBinding, BaseIView, BasePresenter<BaseIView>> implements BaseIView {

    @Override
    protected void initView() {
        // Only the root has a listener, so taps land here unless a child view takes clicks itself;
        // finishing reveals the screen beneath.
        viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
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
    protected int getTitleBarId() {
        return 0;
    }
}

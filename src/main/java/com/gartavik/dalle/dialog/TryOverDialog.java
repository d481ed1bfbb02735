/*
 * Centered dialog whose only behavior is a button that dismisses it; it takes no callback, so
 * nothing is reported to the caller when the button is tapped.
 */
package com.gartavik.dalle.dialog;

import android.view.Gravity;
import android.view.View;

import com.gartavik.base.base.BaseDialog;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.R;
import com.gartavik.dalle.databinding.DialogTryOverBinding;

public class TryOverDialog extends BaseDialog<DialogTryOverBinding, BaseIView, BasePresenter<BaseIView>>
        implements BaseIView {


    public TryOverDialog() {
        setGravity(Gravity.CENTER);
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
        // The anonymous listener only closes the dialog; nothing else happens on the tap.
        viewBinding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });
    }

    @Override
    protected BasePresenter<BaseIView> createPresenter() {
        return new BasePresenter<>();
    }


    @Override
    public int getWidth() {
        // Width and height come from dimension resources, converted to whole pixels by
        // getDimensionPixelOffset, which drops any fraction.
        return getResources().getDimensionPixelOffset(R.dimen.qb_px_287);
    }

    @Override
    public int getHeight() {
        return getResources().getDimensionPixelOffset(R.dimen.qb_px_258);
    }
}

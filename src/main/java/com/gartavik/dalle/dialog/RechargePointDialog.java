/*
 * Full-screen dialog whose background image opens RechargeDotActivity and whose close icon only
 * dismisses it. Its size is the raw screen size in pixels: width from index 0 and height from
 * index 1 of getRawScreenSize.
 */
package com.gartavik.dalle.dialog;

import android.content.Intent;
import android.view.View;

import com.gartavik.base.base.ActivityStackManager;
import com.gartavik.base.base.BaseDialog;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.R;
import com.gartavik.dalle.activity.RechargeDotActivity;
import com.gartavik.dalle.databinding.DialogRechargePointBinding;

import me.jessyan.autosize.utils.ScreenUtils;

public class RechargePointDialog extends BaseDialog<DialogRechargePointBinding, BaseIView, BasePresenter<BaseIView>>
        implements BaseIView, View.OnClickListener {

    @Override
    protected void bindView() {
        viewBinding.ivClose.setOnClickListener(this);
        viewBinding.ivBg.setOnClickListener(this);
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
    protected void initData() {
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
    public void onClick(View v) {
        // Both known ids reach dismiss after the switch. Any other id returns early and leaves the
        // dialog showing.
        switch (v.getId()) {
            case R.id.iv_close:
                break;
            case R.id.iv_bg:
                // The activity is started from ActivityStackManager's top activity with
                // FLAG_ACTIVITY_NEW_TASK, not from this dialog. eventFrom is set to
                // "content_unlock_button" for the receiving activity to read.
                Intent intent = new Intent(ActivityStackManager.getInstance().getTopActivity(), RechargeDotActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("eventFrom", "content_unlock_button");
                ActivityStackManager.getInstance().getTopActivity().startActivity(intent);
                break;
            default:
                return;
        }
        dismiss();
    }


}

/*
 * Shows an upgrade prompt whose close icon and main button both end in the same step: dismiss,
 * then notify the optional CloseListener. The button first logs an event tagged with eventFrom,
 * then opens RechargeV3Activity with 3 and "trial_window". A back press notifies the listener and
 * dismisses through getCancelBack.
 */
package com.gartavik.dalle.dialog;

import android.view.Gravity;
import android.view.View;

import com.gartavik.base.base.BaseDialog;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.R;
import com.gartavik.dalle.activity.RechargeV3Activity;
import com.gartavik.dalle.callback.CloseListener;
import com.gartavik.dalle.databinding.DialogGuideProBinding;
import com.gartavik.dalle.util.EventRsp;

public class GuideProDialog extends BaseDialog<DialogGuideProBinding, BaseIView, BasePresenter<BaseIView>> implements BaseIView, View.OnClickListener {

    private String eventFrom;
    private CloseListener closeListener;

    public GuideProDialog() {
        this.setGravity(Gravity.CENTER);
    }

    /**
     * Keeps the source tag passed to the event call and the listener told about closing. The
     * no-argument constructor leaves both null, and the listener null checks cover that case.
     */
    public GuideProDialog(String eventFrom, CloseListener closeListener) {

        this.eventFrom = eventFrom;
        this.closeListener = closeListener;
        this.setGravity(Gravity.CENTER);

    }

    @Override
    protected void bindView() {
        viewBinding.ivClose.setOnClickListener(this);
        viewBinding.btn.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }


    @Override
    protected BasePresenter<BaseIView> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public int getWidth() {
        return getResources().getDimensionPixelOffset(R.dimen.qb_px_300);
    }

    @Override
    public int getHeight() {
        return getResources().getDimensionPixelOffset(R.dimen.qb_px_390);
    }

    /**
     * Back handling notifies the listener before dismissing, which is the reverse of the order
     * onClick uses.
     */
    @Override
    public boolean getCancelBack() {
        if (closeListener != null) {
            closeListener.close();
        }
        dismiss();
        return false;
    }


    @Override
    protected BaseIView getIView() {
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The close icon needs no extra work, so it breaks straight to the shared dismiss and
            // notify steps below the switch.
            case R.id.iv_close:
                break;
            case R.id.btn:
                EventRsp.TrialwindowButtonClicked(eventFrom);
                RechargeV3Activity.gotoRechargeV3Activity(getActivity(), 3, "trial_window");
                break;
            // Clicks from any other view return without dismissing or notifying.
            default:
                return;
        }
        dismiss();
        if (closeListener != null) {
            closeListener.close();
        }
    }
}

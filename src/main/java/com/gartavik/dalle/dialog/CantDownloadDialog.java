/*
 * Shows a centered dialog on the shared cant-download layout. Its body always comes from the init
 * bean's vip_txt in SaveDataManager. The title and confirm label from the chainable setters
 * replace the layout defaults only when they are non-empty. Tapping viewWatch opens
 * RechargeV3Activity and dismisses the dialog.
 */
package com.gartavik.dalle.dialog;

import android.view.Gravity;
import android.view.View;

import com.gartavik.base.base.BaseDialog;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.dalle.R;
import com.gartavik.dalle.activity.RechargeV3Activity;
import com.gartavik.dalle.databinding.DialogCantDownloadBinding;

public class CantDownloadDialog extends BaseDialog<DialogCantDownloadBinding, BaseIView, BasePresenter<BaseIView>> {

    private String title;
    private String event_id;
    private String confirmText;

    public CantDownloadDialog() {
        setGravity(Gravity.CENTER);
    }

    public CantDownloadDialog setTitle(String title){
        this.title = title;
        return this;
    }

    public CantDownloadDialog setFrom(String event_id){
        this.event_id = event_id;
        return this;
    }

    public CantDownloadDialog setConfirmText(String text){
        this.confirmText = text;
        return this;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindView() {
        // A null or empty title leaves the layout's own text in place instead of clearing it; the
        // confirm label works the same way below.
        if (!BaseUtil.isNullOrEmpty(title))
            viewBinding.tvTitle.setText(title);
        viewBinding.tv2.setText(SaveDataManager.getInstance().getInitBean().getVip_txt());
        if (!BaseUtil.isNullOrEmpty(confirmText))
            viewBinding.tv3.setText(confirmText);
        addListener();
    }


    @Override
    public int getWidth() {
        return getResources().getDimensionPixelOffset(R.dimen.qb_px_287);
    }

    private void addListener(){
        viewBinding.viewWatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens RechargeV3Activity with the fixed arguments 3 and "NONE", whatever title
                // or label was set.
                RechargeV3Activity.gotoRechargeV3Activity(getActivity(), 3,"NONE");
                dismiss();
            }
        });
    }

    @Override
    protected BaseIView getIView() {
        return null;
    }

    @Override
    protected BasePresenter<BaseIView> createPresenter() {
        return null;
    }
}

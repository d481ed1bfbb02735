/*
 * Share sheet with three buttons over an image URL passed in through the arguments. The WeChat
 * button only forwards to the CompleteListener and dismisses, leaving that sharing to the caller,
 * while the QQ and ByteDance buttons build a UMImage from the URL and hand it to a Umeng
 * ShareAction for that platform. The dialog has no presenter or view interface of its own, so
 * getIView and createPresenter return null.
 */
package com.gartavik.dalle.dialog;

import android.os.Bundle;
import android.view.View;

import com.gartavik.base.base.BaseDialog;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.callback.CompleteListener;
import com.gartavik.dalle.R;
import com.gartavik.dalle.databinding.DialogShareBinding;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareDialog extends BaseDialog<DialogShareBinding, BaseIView, BasePresenter<BaseIView>> implements BaseIView {

    /**
     * Image URL given to newInstance; null when no arguments were supplied.
     */
    private String url;
    /**
     * Must be set through setCompleteListener before the WeChat button is pressed, since that
     * click calls it directly.
     */
    private CompleteListener completeListener;

    /**
     * Stores url in the arguments so bindView can read it back.
     */
    public static ShareDialog newInstance(String url) {
        ShareDialog fragment = new ShareDialog();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    public ShareDialog setCompleteListener(CompleteListener completeListener) {
        this.completeListener = completeListener;
        return this;
    }

    @Override
    protected void bindView() {
        if (getArguments() != null) {
            url = getArguments().getString("url");
        }
        addListener();
    }

    @Override
    protected BaseIView getIView() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePresenter<BaseIView> createPresenter() {
        return null;
    }

    @Override
    public int getHeight() {
        return getResources().getDimensionPixelOffset(R.dimen.qb_px_118);
    }

    private void addListener() {
        viewBinding.ivWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller does the WeChat sharing; this dialog only reports the click and
                // closes.
                completeListener.complete();
                dismiss();
            }
        });

        viewBinding.ivQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image is built from the URL string rather than from a local file.
                UMImage umImage = new UMImage(getActivity(),url);
                // The listener's four callbacks are empty, so success, failure and cancel are all
                // ignored here.
                new ShareAction(getActivity()).withMedia(umImage)
                                              .setPlatform(SHARE_MEDIA.QQ.toSnsPlatform().mPlatform)
                                              .setCallback(new UMShareListener() {
                                                  @Override
                                                  public void onStart(SHARE_MEDIA shareMedia) {

                                                  }

                                                  @Override
                                                  public void onResult(SHARE_MEDIA shareMedia) {

                                                  }

                                                  @Override
                                                  public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {

                                                  }

                                                  @Override
                                                  public void onCancel(SHARE_MEDIA shareMedia) {

                                                  }
                                              }).share();
                // Dismisses right after share() is called, without waiting for any callback.
                dismiss();

            }
        });

        viewBinding.ivTiktok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMImage umImage = new UMImage(getActivity(),url);
                // Same flow as the QQ button but targets the BYTEDANCE platform.
                new ShareAction(getActivity()).withMedia(umImage)
                                              .setPlatform(SHARE_MEDIA.BYTEDANCE.toSnsPlatform().mPlatform)
                                              .setCallback(new UMShareListener() {
                                                  @Override
                                                  public void onStart(SHARE_MEDIA shareMedia) {

                                                  }

                                                  @Override
                                                  public void onResult(SHARE_MEDIA shareMedia) {

                                                  }

                                                  @Override
                                                  public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {

                                                  }

                                                  @Override
                                                  public void onCancel(SHARE_MEDIA shareMedia) {

                                                  }
                                              }).share();
                // Closes immediately, as the QQ button does.
                dismiss();
            }
        });

    }

}

/*
 * Dialog offering two photo sources, album or camera. Each tap is forwarded to an optional
 * PhotoLister, and the dialog then dismisses itself. It uses no presenter: createPresenter and
 * getIView both return null.
 */
package com.gartavik.dalle.dialog;

import android.view.View;

import com.gartavik.base.base.BaseDialog;
import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.R;
import com.gartavik.dalle.databinding.DialogPhotoBinding;

public class PhotoDialog extends BaseDialog<DialogPhotoBinding, BaseIView, BasePresenter<BaseIView>>
    implements BaseIView {

    /**
     * Optional listener, set through the chainable setPhotoLister before the dialog is shown. When
     * it is null, either tap only dismisses.
     */
    private PhotoLister photoLister;
    public PhotoDialog setPhotoLister(PhotoLister photoLister){
        this.photoLister = photoLister;
        return this;
    }

    /**
     * One callback per choice. The dialog dismisses itself after calling either, so
     * implementations need not do so.
     */
    public interface PhotoLister{
        void openAlbum();
        void startTakingPics();
    }

    @Override
    protected void bindView() {
        addListener();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePresenter<BaseIView> createPresenter() {
        return null;
    }

    @Override
    protected BaseIView getIView() {
        return null;
    }

    @Override
    public int getHeight() {
        // Only the height is overridden; the width is left to BaseDialog.
        return getResources().getDimensionPixelOffset(R.dimen.qb_px_162);
    }

    private void addListener(){
        viewBinding.tvAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, while the dialog is still attached.
                if (photoLister != null) {
                    photoLister.openAlbum();
                }
                dismiss();
            }
        });
        viewBinding.tvPhotograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (photoLister != null){
                    photoLister.startTakingPics();
                }
                dismiss();
            }
        });
    }
}

/*
 * Shows one image, loaded by GlideUtil from the url extra that PaintResultActivity passes, and
 * closes when the image is tapped. It uses a plain BasePresenter and does no other view setup.
 */
package com.gartavik.dalle.activity;

import android.view.View;

import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.databinding.ActivityPhotoBinding;
import com.solvimex.lib_glide.GlideUtil;

public class PhotoActivity extends AppUIActivity<ActivityPhotoBinding, BaseIView, BasePresenter<BaseIView>> implements BaseIView {

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        String url =getIntent().getStringExtra("url");
        GlideUtil.getInstance().loadImage(this,viewBinding.previewImage,url);

        // The preview doubles as the close control, so tapping the image returns to the previous
        // screen.
        viewBinding.previewImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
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

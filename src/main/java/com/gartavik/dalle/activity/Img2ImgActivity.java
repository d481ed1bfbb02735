/*
 * Runs an image-to-image generation screen. The launcher passes a model id and a dot count, and
 * initData fetches that model's detail through ImgPresenter to show its image, a blurred
 * background and an optional badge. The user picks one of three aspect options, which set
 * resolution to 1, 2 or 3, and one gallery photo, which is compressed, uploaded through ImageUtil
 * and kept as imgUrl. Generate needs a non-empty imgUrl. When dot is above 0 and the stored
 * "show_point_2_dialog" flag is unset, ShowPoint2Dialog must be confirmed, and dialogConfirm then
 * submits the task. On success the photo is cleared and WaitingActivity opens.
 */
package com.gartavik.dalle.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.gartavik.base.base.BaseIView;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.base.util.SharedPreferenceUtil;
import com.gartavik.dalle.R;
import com.gartavik.dalle.bean.Img2ImgBean;
import com.gartavik.dalle.bean.ModelTaskBaseBean;
import com.gartavik.dalle.callback.DialogConfirmCallBack;
import com.gartavik.dalle.databinding.ActivityImg2ImgBinding;
import com.gartavik.dalle.dialog.ShowPoint2Dialog;
import com.gartavik.dalle.iview.ImgIView;
import com.gartavik.dalle.presenter.ImgPresenter;
import com.gartavik.dalle.util.EventRsp;
import com.gartavik.dalle.util.GlideEngine;
import com.gartavik.dalle.util.ImageUtil;
import com.solvimex.lib_glide.GlideUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class Img2ImgActivity extends AppUIActivity<ActivityImg2ImgBinding, ImgIView, ImgPresenter> implements ImgIView, View.OnClickListener, DialogConfirmCallBack {
    /**
     * Model id from the "id" extra, or 0 if missing; it is sent with both the detail request and
     * every generation task.
     */
    private int id;
    /**
     * Read from the "dot" extra; only a value above 0 can put the confirmation dialog in front of
     * generation.
     */
    private int dot;
    /**
     * Null before any upload and after a successful task, "" after a failed upload, otherwise the
     * uploaded URL; TextUtils.isEmpty treats both null and "" as no photo.
     */
    private String imgUrl;
    /**
     * Starts at 1, the same code the vertical option sets, so a task sent without tapping an
     * option uses 1.
     */
    private int resolution = 1;
    private ShowPoint2Dialog dialog;

    public static void gotoImg2ImgActivity(Context mContext, int id, int dot) {
        Intent intent = new Intent(mContext, Img2ImgActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the given Context is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // These extra keys must match the ones initData reads back.
        intent.putExtra("id", id);
        intent.putExtra("dot", dot);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        addListener();
    }

    private void addListener() {
        viewBinding.inVertical.setOnClickListener(this);
        viewBinding.inSquare.setOnClickListener(this);
        viewBinding.inHorizontal.setOnClickListener(this);
        viewBinding.ivUpload.setOnClickListener(this);
        viewBinding.btnGenerate.setOnClickListener(this);
        viewBinding.ivBack.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        id = getIntent().getIntExtra("id", 0);
        dot = getIntent().getIntExtra("dot", 0);
        presenter.userImgDetail(id);
        EventRsp.Image2ImageGenerateViewed(id);
    }

    @Override
    protected BasePresenter<ImgIView> createPresenter() {
        return new ImgPresenter();
    }

    @Override
    protected BaseIView getIView() {
        return this;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    public void userImgDetailSuccess(Img2ImgBean bean) {
        // The same detail image is loaded plainly into iv and through loadGaoSiT with 100 into the
        // background ivBg.
        GlideUtil.getInstance().loadImage(this, viewBinding.iv, bean.getDetailVideoImg());
        GlideUtil.getInstance().loadGaoSiT(this, viewBinding.ivBg, bean.getDetailVideoImg(), 100);
        // The badge view is only loaded when getVip is non-empty; otherwise it is left untouched.
        if (!TextUtils.isEmpty(bean.getVip())) {
            GlideUtil.getInstance().loadImage(this, viewBinding.ivVip, bean.getVip());
        }
    }

    @Override
    public void modelTaskImgSuccess(ModelTaskBaseBean bean) {
        // The task bean is flagged with setIsHigh(1) before it is handed on, and the uploaded
        // photo is reset, so a new task needs a new upload.
        bean.setIsHigh(1);
        initializationImg();
        WaitingActivity.gotoWaitingActivity(this, bean, "3", "Image2Image_page");
    }


    private void addPhoto() {
        PictureSelector.create(getActivity())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> list, OnKeyValueResultCallbackListener call) {
                        // Luban compresses each selected Uri, skipping files under 100 KB. Each
                        // result goes back to the selector keyed by its source; a failure reports
                        // a null path for that source.
                        Luban.with(context).load(list).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(String source, File compressFile) {
                                if (call != null) {
                                    call.onCallback(source, compressFile.getAbsolutePath());
                                }
                            }

                            @Override
                            public void onError(String source, Throwable e) {
                                if (call != null) {
                                    call.onCallback(source, null);
                                }
                            }
                        }).launch();
                    }
                })
                .setImageSpanCount(3)// 每行显示个数 int
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty or null selection uploads nothing, and imgUrl keeps its
                        // previous value.
                        if (BaseUtil.hasList(result)) {
                            ImageUtil.getInstance().putImages(result, new ImageUtil.UpImageListener() {
                                @Override
                                public void onSuccess(final String url) {
                                    // Upload callbacks may arrive after the screen is gone, so a
                                    // null activity ends the callback. Otherwise the view work is
                                    // posted with runOnUiThread because views must be changed on
                                    // the main thread.
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            setImageState(url);
                                        }
                                    });
                                }

                                @Override
                                public void onFail(String code, final String message) {
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // A failed upload sets imgUrl to "" and restores the
                                            // placeholder, so Generate will refuse until a new
                                            // upload succeeds.
                                            setImageState(null);
                                            if (!TextUtils.isEmpty(message)) {
                                                Toast.makeText(Img2ImgActivity.this, message, Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onProgress(int progress) {

                                }
                            });
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Each aspect case marks exactly one of the three options chosen and clears the other two,
        // keeping the selection exclusive.
        switch (view.getId()) {
            case R.id.in_vertical://垂直
                viewBinding.inVertical.setIsChoose(true);
                viewBinding.inSquare.setIsChoose(false);
                viewBinding.inHorizontal.setIsChoose(false);
                // Vertical sends 1, square 2 and horizontal 3 as the resolution for modelTaskImg.
                resolution = 1;
                break;
            case R.id.in_square://正方形
                viewBinding.inVertical.setIsChoose(false);
                viewBinding.inSquare.setIsChoose(true);
                viewBinding.inHorizontal.setIsChoose(false);
                resolution = 2;
                break;
            case R.id.in_horizontal://水平
                viewBinding.inVertical.setIsChoose(false);
                viewBinding.inSquare.setIsChoose(false);
                viewBinding.inHorizontal.setIsChoose(true);
                resolution = 3;
                break;
            case R.id.iv_upload://上传照片
                addPhoto();
                break;
            case R.id.btn_generate://生成图像
                // Without an uploaded photo the click stops here, so neither the task nor the
                // click event is sent.
                if (TextUtils.isEmpty(imgUrl)) {
                    Toast.makeText(this, getString(R.string.please_enter_descriptor), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The flag defaults to false, so the dialog can show until the user confirms it
                // once with the box checked.
                Boolean showPoint2Dialog = (Boolean) SharedPreferenceUtil.get(this, "show_point_2_dialog", false);
                // For example, dot = 5 with the flag false shows the dialog, and submission waits
                // for dialogConfirm. dot = 0, or the flag true, submits at once.
                if (dot > 0 && !showPoint2Dialog) {
                    dialog = new ShowPoint2Dialog(dot, this);
                    dialog.show(getSupportFragmentManager());
                } else {
                    presenter.modelTaskImg(id, imgUrl, resolution);
                }
                // Logged on both branches, even when only the dialog was shown and nothing has
                // been submitted yet.
                EventRsp.Image2ImageGenerateClicked(id);
                break;
            case R.id.iv_back://返回
                finish();
                break;
        }
    }

    /**
     * 初始化图片
     */
    private void initializationImg() {
        // Setting null instead of "" has the same effect, because the Generate check rejects both.
        imgUrl = null;
        viewBinding.ivUpload.setImageResource(R.drawable.upload_img);
    }

    private void setImageState(String url) {
        // A null or empty url counts as a failure and resets the photo state rather than loading
        // an image.
        if (!BaseUtil.isNullOrEmpty(url)) {
            this.imgUrl = url;
            GlideUtil.getInstance().loadImage(this, viewBinding.ivUpload, url);
        } else {
            this.imgUrl = "";
            viewBinding.ivUpload.setImageResource(R.drawable.upload_img);
        }
    }

    @Override
    public void dialogConfirm(boolean isCheck) {
        // A checked box stores the flag so later Generate taps skip the dialog. The task is
        // submitted whether or not the box was checked.
        if (isCheck) {
            SharedPreferenceUtil.put(this, "show_point_2_dialog", true);
        }
        presenter.modelTaskImg(id, imgUrl, resolution);
    }
}

package com.gartavik.dalle.util;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.gartavik.base.util.BaseUtil;
import com.gartavik.dalle.callback.UploadImageListener;
import com.hjq.toast.ToastUtils;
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

/**
 * 选择一张图片并上传
 */
public class PictureSelectUtil {

    /**
     * Picks one image from the gallery, compresses it and uploads it. startUpload comes once a
     * picture is chosen; uploadComplete gets the uploaded url, or null (after a toast) when the
     * upload fails. Cancelling the picker calls neither.
     */
    public static void openGallery(Activity activity, UploadImageListener listener) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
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
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (!BaseUtil.hasList(result)) {
                            return;
                        }
                        listener.startUpload();
                        ImageUtil.getInstance().putImages(result, new ImageUtil.UpImageListener() {
                            @Override
                            public void onSuccess(final String url) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.uploadComplete(url);
                                    }
                                });
                            }

                            @Override
                            public void onFail(String key, final String msg) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.show(msg);
                                        listener.uploadComplete(null);
                                    }
                                });
                            }

                            @Override
                            public void onProgress(int progress) {

                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
}

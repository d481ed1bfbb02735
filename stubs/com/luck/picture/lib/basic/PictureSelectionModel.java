// Stand-in for com.luck.picture.lib.basic.PictureSelectionModel (PictureSelector v3): a small working replacement; only the members this app calls.
package com.luck.picture.lib.basic;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/**
 * Picks through the system picker (ACTION_GET_CONTENT) started from a headless fragment, so the
 * display options (engine, camera, span count) are kept but not shown.
 */
public final class PictureSelectionModel {
    private final Context context;
    final int mimeType;
    int selectionMode = SelectModeConfig.MULTIPLE;
    ImageEngine imageEngine;
    CompressFileEngine compressEngine;
    boolean displayCamera = true;
    int imageSpanCount = 4;

    PictureSelectionModel(Context context, int mimeType) {
        this.context = context;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    public PictureSelectionModel setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel isDisplayCamera(boolean isDisplayCamera) {
        displayCamera = isDisplayCamera;
        return this;
    }

    public PictureSelectionModel setCompressEngine(CompressFileEngine engine) {
        compressEngine = engine;
        return this;
    }

    public PictureSelectionModel setImageSpanCount(int imageSpanCount) {
        this.imageSpanCount = imageSpanCount;
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> call) {
        if (!(context instanceof FragmentActivity)) {
            throw new IllegalStateException("PictureSelector needs a FragmentActivity, got " + context);
        }
        // Opens the system picker through a headless fragment; the real library starts its own
        // album activity, which is where the engine, camera and span options apply.
        PictureSelectorSystemFragment fragment = new PictureSelectorSystemFragment();
        fragment.model = this;
        fragment.call = call;
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(fragment, PictureSelectorSystemFragment.TAG).commitNow();
        fragment.openSystemPicker();
    }
}

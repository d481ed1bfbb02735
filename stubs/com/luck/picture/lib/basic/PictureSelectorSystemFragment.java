// Stand-in for com.luck.picture.lib.basic.PictureSelectorSystemFragment (PictureSelector v3): a small working replacement; only the members this app calls.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Headless fragment: starts the system picker, turns the returned Uris into LocalMedia (copied
 * into the cache dir), runs the compress engine if any, then calls onResult or onCancel.
 */
public class PictureSelectorSystemFragment extends Fragment {
    static final String TAG = "PictureSelectorSystemFragment";
    public static final int REQUEST_CODE = 188;
    PictureSelectionModel model;
    OnResultCallbackListener<LocalMedia> call;

    void openSystemPicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(model.mimeType == SelectMimeType.TYPE_IMAGE ? "image/*" : "*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (model.selectionMode == SelectModeConfig.MULTIPLE) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        Context context = requireActivity().getApplicationContext();
        requireActivity().getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (call == null) {
            return;
        }
        ArrayList<LocalMedia> result = resultCode == Activity.RESULT_OK
                ? PictureSelector.obtainMultipleResult(context, data) : new ArrayList<>();
        if (model.selectionMode == SelectModeConfig.SINGLE && result.size() > 1) {
            result.subList(1, result.size()).clear();
        }
        if (result.isEmpty()) {
            call.onCancel();
        } else if (model.compressEngine == null) {
            call.onResult(result);
        } else {
            compress(context, result, call);
        }
    }

    private void compress(Context context, ArrayList<LocalMedia> result, OnResultCallbackListener<LocalMedia> call) {
        Map<String, LocalMedia> sources = new HashMap<>();
        ArrayList<Uri> uris = new ArrayList<>();
        for (LocalMedia media : result) {
            Uri uri = Uri.fromFile(new File(media.getRealPath()));
            sources.put(uri.toString(), media);
            uris.add(uri);
        }
        int[] left = {uris.size()};
        model.compressEngine.onStartCompress(context, uris, (srcPath, resultPath) -> {
            LocalMedia media = sources.get(srcPath);
            if (media != null && resultPath != null) {
                media.setCompressPath(resultPath);
                media.setCompressed(true);
            }
            if (--left[0] == 0) {
                call.onResult(result);
            }
        });
    }
}

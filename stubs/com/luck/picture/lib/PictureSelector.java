// Stand-in for com.luck.picture.lib.PictureSelector (PictureSelector v2): a small working replacement; only the members this app calls.
package com.luck.picture.lib;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    /** The media picked in a system picker's result Intent (its data Uri or ClipData). */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // Reads the system picker's Uris; the real v2 method reads the LocalMedia list that the
        // library's own album activity puts in the Intent extras.
        try {
            Context context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return obtainMultipleResult(context, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static ArrayList<LocalMedia> obtainMultipleResult(Context context, Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data == null ? null : data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (Uri uri : uris) {
            LocalMedia media = uri == null ? null : LocalMedia.generateLocalMedia(context, uri.toString());
            if (media != null) {
                result.add(media);
            }
        }
        return result;
    }
}

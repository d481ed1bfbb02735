package com.gartavik.dalle.util;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

public class SaveBitmapUtil {

    /**
     * Has the media scanner add a saved picture to the gallery.
     */
    public static void updateGallery(Context context, File file) {
        if (context == null || file == null || !file.exists()) {
            return;
        }
        MediaScannerConnection.scanFile(context.getApplicationContext(),
                new String[]{file.getAbsolutePath()}, null, null);
    }
}

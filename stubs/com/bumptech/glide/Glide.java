// Stand-in for com.bumptech.glide.Glide (Glide 4): a small working replacement; only the members this app calls.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class Glide {
    private static volatile Glide glide;
    /**
     * Unlike Glide's LruBitmapPool, this pool reuses nothing: each get allocates a new bitmap.
     */
    private final BitmapPool bitmapPool = (width, height, config) -> Bitmap.createBitmap(width, height, config);

    public static Glide get(Context context) {
        if (glide == null) {
            synchronized (Glide.class) {
                if (glide == null) {
                    glide = new Glide();
                }
            }
        }
        return glide;
    }

    public static RequestManager with(Context context) {
        return new RequestManager(get(context), context);
    }

    public BitmapPool getBitmapPool() {
        return bitmapPool;
    }
}

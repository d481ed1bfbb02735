// Stand-in for com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool (Glide 4): a small working replacement; only the members this app calls.
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;

public interface BitmapPool {
    /** Returns a transparent bitmap of the given size; this stand-in always makes a new one. */
    Bitmap get(int width, int height, Bitmap.Config config);
}

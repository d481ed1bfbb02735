// Stand-in for com.bumptech.glide.load.resource.bitmap.BitmapTransformation (Glide 4): a small working replacement; only the members this app calls.
package com.bumptech.glide.load.resource.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.request.target.Target;

public abstract class BitmapTransformation implements Transformation<Bitmap> {

    @Override
    public final Bitmap transform(Context context, Bitmap resource, int outWidth, int outHeight) {
        // With one side SIZE_ORIGINAL the other follows the image's aspect ratio.
        int width = outWidth;
        int height = outHeight;
        // Real Glide uses the image's own side for each SIZE_ORIGINAL; here a 200x100 image with
        // width SIZE_ORIGINAL and height 50 becomes 100x50.
        if (width == Target.SIZE_ORIGINAL) {
            width = height == Target.SIZE_ORIGINAL ? resource.getWidth()
                    : Math.max(1, Math.round((float) resource.getWidth() * height / resource.getHeight()));
        }
        if (height == Target.SIZE_ORIGINAL) {
            height = Math.max(1, Math.round((float) resource.getHeight() * width / resource.getWidth()));
        }
        return transform(Glide.get(context).getBitmapPool(), resource, width, height);
    }

    protected abstract Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);
}

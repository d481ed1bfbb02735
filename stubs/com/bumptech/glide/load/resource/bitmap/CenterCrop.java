// Stand-in for com.bumptech.glide.load.resource.bitmap.CenterCrop (Glide 4): a small working replacement; only the members this app calls.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Scales the image to cover outWidth x outHeight and crops the middle. */
public class CenterCrop extends BitmapTransformation {

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return centerCrop(pool, toTransform, outWidth, outHeight);
    }

    static Bitmap centerCrop(BitmapPool pool, Bitmap in, int width, int height) {
        if (in.getWidth() == width && in.getHeight() == height) {
            return in;
        }
        float scale = Math.max((float) width / in.getWidth(), (float) height / in.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((width - in.getWidth() * scale) / 2f, (height - in.getHeight() * scale) / 2f);
        // Always ARGB_8888 here; real Glide keeps the input bitmap's config.
        Bitmap out = pool.get(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(in, matrix, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));
        return out;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Real Glide hashes its full class name, so these keys differ from the library's.
        messageDigest.update("CenterCrop".getBytes(StandardCharsets.UTF_8));
    }
}

/*
 * Blurs a bitmap for Glide by passing it to BlurTransformationFastBlur.blur with a fixed sampling
 * of 4 and the capped radius. The result keeps the reduced size, and outWidth and outHeight are
 * not used.
 */
package com.solvimex.lib_glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 高斯模糊：半径最大 25，图片先缩小 4 倍再模糊
 */
public class BlurTransformation extends BitmapTransformation {
    private static final int MAX_RADIUS = 25;
    private static final int SAMPLING = 4;
    private final float mRadius;

    public BlurTransformation(Context context, float radius) {
        // The radius is capped before the cache key is built, so radii 30 and 40 both become 25
        // and share one key.
        mRadius = Math.min(radius, MAX_RADIUS);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // A radius of 0.3 rounds to 0 and is raised to 1, so some blur is always applied.
        return BlurTransformationFastBlur.blur(toTransform, SAMPLING, Math.max(1, Math.round(mRadius)));
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(("BlurTransformation" + mRadius).getBytes(StandardCharsets.UTF_8));
    }
}

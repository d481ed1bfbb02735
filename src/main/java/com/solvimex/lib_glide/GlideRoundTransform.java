/*
 * Rounds corners without cropping. transform passes the bitmap and its margin to
 * GlideRoundedCornersTransform.roundCorners, so the picture keeps its size and only the inset
 * rectangle is drawn. This class has its own CornerType, which becomes the topOnly flag by
 * comparison with TOP.
 */
package com.solvimex.lib_glide;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 圆角：不裁剪，图片四周留出 margin 后按 CornerType 切圆角
 */
public class GlideRoundTransform extends BitmapTransformation {
    private final int mRadius;
    private final int mMargin;
    private final CornerType mCornerType;

    public enum CornerType {
        ALL,
        TOP
    }

    public GlideRoundTransform(int radius, int margin, CornerType cornerType) {
        mRadius = radius;
        mMargin = margin;
        mCornerType = cornerType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return GlideRoundedCornersTransform.roundCorners(pool, toTransform, mRadius, mMargin, mCornerType == CornerType.TOP);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Radius, margin and corner type all go into the key, so radius 8 with margin 0 and radius
        // 8 with margin 4 are cached apart.
        messageDigest.update(("GlideRoundTransform(radius=" + mRadius + ", margin=" + mMargin + ", cornerType=" + mCornerType + ")").getBytes(StandardCharsets.UTF_8));
    }
}

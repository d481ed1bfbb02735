/*
 * Center-crops a bitmap to the requested size using the inherited CenterCrop, then clips it to a
 * rounded rectangle. roundCorners is also the drawing step that GlideRoundTransform uses. equals,
 * hashCode and the disk cache key are all built from the radius and corner type, so two instances
 * with the same values count as one transformation.
 */
package com.solvimex.lib_glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 圆角：先居中裁剪到目标大小，再按 CornerType 把对应的角切圆
 */
public class GlideRoundedCornersTransform extends CenterCrop {
    private final float mRadius;
    private final CornerType mCornerType;

    public enum CornerType {
        ALL,
        TOP
    }

    public GlideRoundedCornersTransform(float radius, CornerType cornerType) {
        mRadius = radius;
        mCornerType = cornerType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = super.transform(pool, toTransform, outWidth, outHeight);
        // The margin is 0 here, so the rounded rectangle covers the whole cropped bitmap.
        return roundCorners(pool, source, mRadius, 0, mCornerType == CornerType.TOP);
    }

    /**
     * Draws source inset by margin into a rounded rectangle; with topOnly the bottom corners stay square.
     */
    static Bitmap roundCorners(BitmapPool pool, Bitmap source, float radius, int margin, boolean topOnly) {
        int width = source.getWidth();
        int height = source.getHeight();
        // The result is the same size as the source, and only the area inside the path is painted
        // onto it.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The CLAMP shader paints each source pixel at its own coordinates, so an inset path shows
        // the matching part of the picture rather than a shrunk copy.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The radii array is four x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left. The first four values therefore shape the top corners, and the last four,
        // set to 0 by topOnly, shape the bottom corners.
        float bottom = topOnly ? 0 : radius;
        Path path = new Path();
        // A 100x80 bitmap with margin 10 gives a rectangle from 10,10 to 90,70.
        path.addRoundRect(new RectF(margin, margin, width - margin, height - margin),
                new float[]{radius, radius, radius, radius, bottom, bottom, bottom, bottom}, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(("GlideRoundedCornersTransform" + mRadius + mCornerType).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GlideRoundedCornersTransform) {
            GlideRoundedCornersTransform other = (GlideRoundedCornersTransform) o;
            // Float.compare treats 0.0 and -0.0 as different radii.
            return Float.compare(mRadius, other.mRadius) == 0 && mCornerType == other.mCornerType;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same string as the disk key, for example GlideRoundedCornersTransform12.0ALL
        // for radius 12 with ALL, so equal instances hash alike.
        return ("GlideRoundedCornersTransform" + mRadius + mCornerType).hashCode();
    }
}

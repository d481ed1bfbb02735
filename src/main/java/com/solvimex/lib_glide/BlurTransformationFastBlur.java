/*
 * Blurs a bitmap for Glide. blur shrinks the source by the sampling factor, then runs three rounds
 * of a row blur and a column blur over an int pixel array. Each pass writes its output transposed,
 * so one row routine also handles the columns. transform turns the blur setting into a radius in
 * shrunk pixels, and BlurTransformation reuses blur with its own sampling.
 */
package com.solvimex.lib_glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 高斯模糊（纯 Java）：先缩小 8 倍，再做三次盒式模糊，模糊度越大越模糊
 */
public class BlurTransformationFastBlur extends BitmapTransformation {
    private static final int SAMPLING = 8;
    private final float mBlur;

    public BlurTransformationFastBlur(Context context, float blur) {
        mBlur = blur;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The setting is divided by SAMPLING before rounding: 20 gives 2.5, which rounds to 3,
        // while 3 gives 0.375, which rounds to 0 and is raised to 1.
        return blur(toTransform, SAMPLING, Math.max(1, Math.round(mBlur / SAMPLING)));
    }

    /**
     * Returns a copy scaled down by sampling and blurred with the given radius (in scaled pixels).
     */
    static Bitmap blur(Bitmap source, int sampling, int radius) {
        // Each side is at least 1, so a 5x5 source at sampling 8 becomes 1x1 rather than 0x0, and
        // 1080x1920 becomes 135x240.
        int width = Math.max(1, source.getWidth() / sampling);
        int height = Math.max(1, source.getHeight() / sampling);
        // The copy is mutable, which setPixels at the end needs.
        Bitmap bitmap = Bitmap.createScaledBitmap(source, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[width * height];
        int[] transposed = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < 3; i++) {
            blurRows(pixels, transposed, width, height, radius);
            // The second pass transposes back, so after each round pixels is in width-by-height
            // order again.
            blurRows(transposed, pixels, height, width, radius);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Box-blurs each row of in (w x h) and writes it transposed into out (h x w).
     */
    private static void blurRows(int[] in, int[] out, int w, int h, int radius) {
        // The window holds 2r+1 pixels, so with radius 1 each output channel is the truncated mean
        // of 3 values.
        int div = radius * 2 + 1;
        for (int y = 0; y < h; y++) {
            int row = y * w;
            int a = 0, r = 0, g = 0, b = 0;
            // Indices before the row start clamp to its first pixel, so with radius 1 the first
            // window is pixels 0, 0 and 1.
            for (int i = -radius; i <= radius; i++) {
                int p = in[row + Math.min(Math.max(i, 0), w - 1)];
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int x = 0; x < w; x++) {
                out[x * h + y] = (a / div) << 24 | (r / div) << 16 | (g / div) << 8 | b / div;
                // This slides the window one step: for x = 0 and radius 1 it drops pixel 0 and
                // adds pixel 2, giving the window 0, 1, 2 at x = 1. Clamping keeps the indices
                // inside the row even when the row is shorter than the radius.
                int add = in[row + Math.min(x + radius + 1, w - 1)];
                int remove = in[row + Math.max(x - radius, 0)];
                a += (add >>> 24) - (remove >>> 24);
                r += ((add >> 16) & 0xff) - ((remove >> 16) & 0xff);
                g += ((add >> 8) & 0xff) - ((remove >> 8) & 0xff);
                b += (add & 0xff) - (remove & 0xff);
            }
        }
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(("BlurTransformationFastBlur" + mBlur).getBytes(StandardCharsets.UTF_8));
    }
}

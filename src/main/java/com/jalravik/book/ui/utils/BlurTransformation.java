/*
 * Glide transformation that blurs a bitmap. transform scales the source down by SAMPLING and runs
 * blurRows twice, first over rows and then over what were the columns. It returns the small result
 * from the pool. equals, hashCode and the disk cache key depend only on radius, so transformations
 * with the same radius share cache entries.
 */
package com.jalravik.book.ui.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Box blur of radius pixels, done on a copy scaled down by SAMPLING.
 */
public class BlurTransformation extends BitmapTransformation {
    private static final String ID = "com.jalravik.book.ui.utils.BlurTransformation";
    private static final int SAMPLING = 4;
    private final int radius;

    public BlurTransformation(Context context, int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A 400 by 300 source becomes 100 by 75; the max keeps a side shorter than 4 pixels at 1.
        int w = Math.max(1, toTransform.getWidth() / SAMPLING);
        int h = Math.max(1, toTransform.getHeight() / SAMPLING);
        int[] pixels = new int[w * h];
        int[] turned = new int[w * h];
        Bitmap.createScaledBitmap(toTransform, w, h, true).getPixels(pixels, 0, w, 0, 0, w, h);
        // The first pass reads w by h and writes h by w transposed. The second pass therefore
        // blurs the original columns and transposes them back into pixels.
        blurRows(pixels, turned, w, h);
        blurRows(turned, pixels, h, w);
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /**
     * Averages each pixel of in (w x h) with its row neighbours and writes the result transposed
     * into out (h x w), so two calls blur both directions.
     */
    private void blurRows(int[] in, int[] out, int w, int h) {
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges and n counts only the pixels summed, so
                // radius 2 at x equal to 0 averages 3 pixels.
                for (int i = Math.max(0, x - radius); i <= Math.min(w - 1, x + radius); i++, n++) {
                    int p = in[y * w + i];
                    // The unsigned shift keeps alpha from going negative; the other channels are
                    // masked to 0 to 255.
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                }
                out[x * h + y] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | b / n;
            }
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Putting radius in the key caches blurs of different radius separately.
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Equal radii give equal hashes, which matches equals.
        return ID.hashCode() + radius;
    }
}

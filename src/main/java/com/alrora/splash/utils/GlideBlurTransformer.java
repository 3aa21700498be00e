/*
 * Blurs a bitmap for Glide. transform shrinks it by sampling, runs three rounds of
 * horizontal-then-vertical boxBlur over an ARGB pixel array, and returns the smaller blurred
 * bitmap. equals, hashCode and updateDiskCacheKey all derive from ID, sampling and radius, so
 * Glide's memory and disk caches treat two instances with the same settings as one transformation.
 */
package com.alrora.splash.utils;

import android.content.Context;
import android.graphics.Bitmap;


import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 高斯模糊（近似）：先按 sampling 缩小，再做三遍半径为 radius 的盒式模糊
 */
public class GlideBlurTransformer extends BitmapTransformation {
    /**
     * Prefixes the cache key so it cannot collide with other transformations' keys.
     */
    private static final String ID = "com.alrora.splash.utils.GlideBlurTransformer";
    private final int sampling;
    private final int radius;

    public GlideBlurTransformer(Context context, int sampling, int radius) {
        // Clamped to 1: a sampling of 0 or less means no shrinking, and a radius of 0 still
        // averages three pixels per line.
        this.sampling = Math.max(sampling, 1);
        this.radius = Math.max(radius, 1);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Example: 1080x720 with sampling 8 gives 135x90. The max keeps a 5-pixel-wide image at
        // width 1 instead of 0, which createScaledBitmap would refuse.
        int width = Math.max(toTransform.getWidth() / sampling, 1);
        int height = Math.max(toTransform.getHeight() / sampling, 1);
        Bitmap scaled = Bitmap.createScaledBitmap(toTransform, width, height, true);
        // A mutable ARGB_8888 copy lets setPixels write back and matches the 8-bits-per-channel
        // packing boxBlur assumes.
        Bitmap bitmap = scaled.copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Each round blurs rows, then columns, using the previous output. Each pass reads up to
        // 2*radius+1 pixels per output pixel, so cost grows with radius.
        for (int pass = 0; pass < 3; pass++) {
            pixels = boxBlur(pixels, width, height, radius, true);
            pixels = boxBlur(pixels, width, height, radius, false);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** One box blur along rows (horizontal) or columns, averaging 2*r+1 neighbours per channel. */
    private static int[] boxBlur(int[] src, int w, int h, int r, boolean horizontal) {
        // A separate output array keeps every average computed from unblurred input; writing in
        // place would feed blurred pixels into later windows.
        int[] dst = new int[src.length];
        // Horizontal passes walk h rows of w pixels; vertical passes walk w columns of h pixels,
        // with the same index math swapped.
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                long a = 0, red = 0, g = 0, b = 0;
                int count = 0;
                // The window is clipped at the edges instead of padded: with r=2, i=0 reads
                // positions 0..2 and count is 3, so edge pixels average fewer neighbours.
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int p = horizontal ? src[line * w + k] : src[k * w + line];
                    // The unsigned shift gives alpha 0..255; a signed shift would make opaque
                    // pixels negative.
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    count++;
                }
                int index = horizontal ? line * w + i : i * w + line;
                // Sums are longs and division truncates: three reds of 10, 11 and 11 give 32/3 =
                // 10. Each channel stays within 0..255, so the shifts rebuild a valid ARGB int.
                dst[index] = (int) (a / count) << 24 | (int) (red / count) << 16 | (int) (g / count) << 8 | (int) (b / count);
            }
        }
        return dst;
    }

    @Override
    public boolean equals(Object o) {
        // Equal sampling and radius mean equal output for the same input, which is what Glide's
        // cache needs from equals.
        return o instanceof GlideBlurTransformer
                && ((GlideBlurTransformer) o).sampling == sampling && ((GlideBlurTransformer) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Equal objects get equal hashes, as the HashMap-based caches require; for example,
        // sampling 8 and radius 5 add 8050 to the ID's hash.
        return ID.hashCode() + sampling * 1000 + radius * 10;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The same ID;sampling;radius text keys the disk cache, so changing either setting yields
        // a distinct cached result.
        messageDigest.update((ID + ";" + sampling + ";" + radius).getBytes(Charset.forName("UTF-8")));
    }
}

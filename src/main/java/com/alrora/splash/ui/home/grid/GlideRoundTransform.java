/*
 * Center-crops each bitmap to the requested size, then rounds its corners with a radius fixed in
 * pixels when the transform is built. The equals, hashCode and updateDiskCacheKey methods all rest
 * on that pixel radius together with the class name. Glide can therefore reuse memory and disk
 * cache entries only between transforms of equal radius.
 */
package com.alrora.splash.ui.home.grid;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation for the grid covers: crops the picture to the target size, then rounds its
 * corners by a radius given in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {

    /**
     * The UTF-8 bytes of the class name begin the disk cache key, which keeps it apart from other
     * transformations.
     */
    private static final byte[] ID =
            "com.alrora.splash.ui.home.grid.GlideRoundTransform".getBytes(Charset.forName("UTF-8"));

    private final int radius;

    public GlideRoundTransform(int dp) {
        // The dp value is rounded to the nearest pixel. For example, 8 dp at density 2.75 gives
        // 22.0, plus 0.5 is 22.5, which truncates to 22.
        this.radius = (int) (Resources.getSystem().getDisplayMetrics().density * dp + 0.5f);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        // Only the pixel radius decides equality, so two instances built from the same dp on the
        // same device are treated as the same transform.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return 31 * GlideRoundTransform.class.getName().hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
        // The radius follows the id as four big-endian bytes, so each radius produces its own disk
        // cache key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}

/*
 * Rotates a Glide-loaded bitmap by a fixed angle and keys Glide's memory and disk caches by that
 * angle, so the same image at two angles is cached as two results.
 */
package com.alrora.splash.camera_v2;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that turns the loaded photo clockwise by the angle the camera took it at,
 * so BigPhotoActivity shows it upright.
 */
public class RotateTransformation extends BitmapTransformation {

    private static final byte[] ID = "com.alrora.splash.camera_v2.RotateTransformation".getBytes(Charset.forName("UTF-8"));

    private final int degrees;

    public RotateTransformation(int degrees) {
        this.degrees = degrees;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The outWidth and outHeight targets are not used; only the angle shapes the result.
        return TransformationUtils.rotateImage(toTransform, degrees);
    }

    @Override
    public boolean equals(Object o) {
        // Equality by angle alone lets Glide reuse a cached result made with the same rotation.
        return o instanceof RotateTransformation && ((RotateTransformation) o).degrees == degrees;
    }

    @Override
    public int hashCode() {
        return 31 * RotateTransformation.class.getName().hashCode() + degrees;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID);
        // The angle is added as four big-endian bytes after the class id, so 90 adds 00 00 00 5A.
        messageDigest.update(ByteBuffer.allocate(4).putInt(degrees).array());
    }
}

package com.alrora.splash.camera.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Rotating and saving the photos the cameras take.
 */
public class BitmapUtils {

    /**
     * The bitmap turned clockwise by degree; the same bitmap when degree is 0 or it is null.
     */
    public static Bitmap setTakePicktrueOrientation(int degree, Bitmap bitmap) {
        if (bitmap == null || degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Writes the bitmap to path as a JPEG (quality 100), replacing the file. A null bitmap writes
     * nothing.
     */
    public static void saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

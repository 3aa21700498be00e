// Stand-in for the AMap map SDK (com.amap.api.maps, served as 3dmap 8.0.0): its renderer is native
// code that can't load in the JVM. This map draws nothing; it keeps markers, camera and listeners.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

/** A marker's or location dot's image. */
public final class BitmapDescriptor {
    private final Bitmap mBitmap;

    BitmapDescriptor(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }
}

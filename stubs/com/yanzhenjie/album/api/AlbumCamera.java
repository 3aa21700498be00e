// Stand-in for Album's AlbumCamera (com.yanzhenjie.album), see ../Action.java.
package com.yanzhenjie.album.api;

import android.content.Context;

public class AlbumCamera {
    private final Context mContext;

    public AlbumCamera(Context context) {
        mContext = context;
    }

    /** A still picture. */
    public ImageCameraWrapper image() {
        return new ImageCameraWrapper(mContext);
    }
}

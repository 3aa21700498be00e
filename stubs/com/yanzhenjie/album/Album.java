// Stand-in for Album (com.yanzhenjie.album), see Action.java.
package com.yanzhenjie.album;

import android.content.Context;

import com.yanzhenjie.album.api.AlbumCamera;
import com.yanzhenjie.album.api.ImageChoice;

/** Entry points: choose images from the device, or take one with the camera. */
public final class Album {
    /** The reason a cancel reports. */
    public static final String CANCELED = "User canceled.";

    private Album() {
    }

    public static ImageChoice image(Context context) {
        return new ImageChoice(context);
    }

    public static AlbumCamera camera(Context context) {
        return new AlbumCamera(context);
    }
}

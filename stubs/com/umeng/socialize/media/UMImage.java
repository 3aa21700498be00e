// Stand-in for Umeng share's UMImage (com.umeng.socialize), not served here.
package com.umeng.socialize.media;

import android.content.Context;

/** An image to share: an app resource or a url. */
public class UMImage {
    private final String url;

    public UMImage(Context context, int resId) {
        this.url = null;
    }

    public UMImage(Context context, String url) {
        this.url = url;
    }

    /** The image's url, or null for a resource image. */
    public String asUrlImage() {
        return url;
    }
}

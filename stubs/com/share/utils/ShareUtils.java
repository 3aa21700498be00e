// Stand-in for ShareUtils (com.share.utils, no public coordinates), which shares through Umeng.
// Umeng share is not rebuilt: the text goes to the platform's app by the system's send intent.
package com.share.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public final class ShareUtils {
    private ShareUtils() {
    }

    /**
     * Shares title, text and link (and the image's url, if any) to the platform's app and reports
     * to the listener: an error when there is no activity or the app is not installed.
     */
    public static void share(Activity activity, SHARE_MEDIA platform, String content, String title, String url,
                             UMImage image, UMShareListener listener) {
        listener.onStart(platform);
        if (activity == null) {
            listener.onError(platform, new IllegalStateException("no activity to share from"));
            return;
        }
        if (!UMShareAPI.get(activity).isInstall(activity, platform)) {
            listener.onError(platform, new IllegalStateException("没有安装应用"));
            return;
        }
        StringBuilder text = new StringBuilder(title).append('\n').append(content).append('\n').append(url);
        if (image != null && image.asUrlImage() != null) {
            text.append('\n').append(image.asUrlImage());
        }
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .setPackage(platform.getAppPackage())
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, text.toString());
        try {
            activity.startActivity(intent);
            listener.onResult(platform);
        } catch (ActivityNotFoundException e) {
            listener.onError(platform, e);
        }
    }
}

package com.alrora.splash.camera_v2.util;

import android.content.Context;

/**
 * Facts about the running app.
 */
public class SystemUtil {

    /**
     * The app's package name, e.g. for the app-details settings page.
     */
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}

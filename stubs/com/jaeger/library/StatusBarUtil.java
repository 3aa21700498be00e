// Stand-in for StatusBarUtil (com.jaeger.library), not served here. Its R (id container) comes
// from aapt's --extra-packages.
package com.jaeger.library;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public final class StatusBarUtil {
    private StatusBarUtil() {
    }

    /** Dark status bar icons and text, for a light status bar (API 23 and up). */
    public static void setLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}

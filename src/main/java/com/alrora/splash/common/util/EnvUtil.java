/*
 * Static helper that hides an activity window's navigation bar in sticky immersive mode.
 */
package com.alrora.splash.common.util;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class EnvUtil {

    private EnvUtil() {
    }

    /**
     * 隐藏底部导航栏（沉浸式，滑动边缘时临时出现）。
     */
    public static void hideSystemNavigationBar(Window window, Activity activity) {
        // Does nothing for a null window or a finishing activity; activity itself must be non-null
        // because it is dereferenced.
        if (window == null || activity.isFinishing()) {
            return;
        }
        View decorView = window.getDecorView();
        // ORs onto the current flags so any flags already set stay on.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }
}

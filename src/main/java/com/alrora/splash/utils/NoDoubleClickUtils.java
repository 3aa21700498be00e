package com.alrora.splash.utils;

import android.os.SystemClock;

/**
 * 防止重复点击
 */
public class NoDoubleClickUtils {
    private static final long SPACE_TIME = 800;
    private static long lastClickTime;

    /** True when this tap follows the last accepted one within SPACE_TIME ms; such taps are dropped. */
    public static synchronized boolean isDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < SPACE_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}

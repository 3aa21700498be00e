/*
 * Runs code on the main thread through one shared main-looper Handler.
 */
package com.alrora.splash.common.util;

import android.os.Handler;
import android.os.Looper;

public final class ViewUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ViewUtils() {
    }

    /**
     * 在主线程执行：已在主线程时立即执行，否则投递到主线程。
     */
    public static void runOnUiThread(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            // A posted action runs after whatever is already queued on the main thread.
            MAIN.post(action);
        }
    }
}

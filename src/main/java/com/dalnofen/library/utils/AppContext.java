/*
 * Static holder of one process-wide Context; get returns null before init.
 */
package com.dalnofen.library.utils;

import android.content.Context;

/**
 * 全局的 Application Context，由 BaseApplication 在 onCreate 时设置。
 */
public final class AppContext {

    private static Context sContext;

    private AppContext() {
    }

    public static void init(Context context) {
        // Keeps the application context rather than an Activity, falling back to the argument when
        // that is null.
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context get() {
        return sContext;
    }
}

/*
 * Reads pixel sizes and dp conversions from a Context's display metrics, either through an
 * instance that holds the metrics or through static per-call lookups.
 */
package com.alrora.splash.common.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸：按 Context 的显示参数。
 */
public final class ScreenUtil {

    /**
     * Captured once at construction; getInstance builds a new instance on every call.
     */
    private final DisplayMetrics metrics;

    private ScreenUtil(Context context) {
        this.metrics = context.getResources().getDisplayMetrics();
    }

    public static ScreenUtil getInstance(Context context) {
        return new ScreenUtil(context);
    }

    /** 屏幕宽（px） */
    public int getScreenWidth() {
        return metrics.widthPixels;
    }

    /** 屏幕高（px） */
    public int getScreenHeight() {
        return metrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 rounds to the nearest pixel for positive values, e.g. 10 dp at density 2.75
        // gives 27.5 + 0.5, which is 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

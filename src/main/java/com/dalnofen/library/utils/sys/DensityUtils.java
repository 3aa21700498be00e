/*
 * Converts dp and sp to pixels using the context's display metrics.
 */
package com.dalnofen.library.utils.sys;

import android.content.Context;

public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds: 10dp at density 2.75 is 27.5, giving 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}

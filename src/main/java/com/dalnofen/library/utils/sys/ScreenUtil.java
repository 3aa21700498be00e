/*
 * Converts dp to pixels from the system resources, so no Context is needed.
 */
package com.dalnofen.library.utils.sys;

import android.content.res.Resources;

public final class ScreenUtil {

    private ScreenUtil() {
    }

    /**
     * dp 转 px（按系统的屏幕密度）。
     */
    public static int dip2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}

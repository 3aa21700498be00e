/*
 * Decimal-string comparison helper.
 */
package com.dalnofen.library.utils;

import java.math.BigDecimal;

public final class BigDecimalUtil {

    private BigDecimalUtil() {
    }

    /**
     * 按数值比较两个数字串：小于、等于、大于分别返回 -1、0、1。空串或非数字抛 NumberFormatException。
     */
    public static int compareTo(String v1, String v2) {
        // Compares by value, ignoring scale: "1.0" against "1.00" gives 0, while BigDecimal.equals
        // would not.
        return new BigDecimal(v1).compareTo(new BigDecimal(v2));
    }
}

/*
 * Validates phone numbers by regex.
 */
package com.dalnofen.library.utils.string;

import java.util.regex.Pattern;

public final class StringUtil {

    /** 大陆手机号：1 开头，第二位 3-9，共 11 位 */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    private StringUtil() {
    }

    public static boolean isPhoneNumber(String phone) {
        // Trims first, so " 13912345678 " passes; "12912345678" fails on its second digit; null
        // gives false.
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }
}

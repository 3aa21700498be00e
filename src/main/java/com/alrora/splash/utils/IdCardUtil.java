/*
 * Validates a Chinese resident ID number given at construction and returns the first failed rule
 * as an int code. The constructor normalizes the input once: null becomes empty, and the value is
 * trimmed and upper-cased so a lowercase x check letter passes. isCorrect then checks length and
 * characters, the two-digit region prefix, the birth date through isValidBirthday, and, for
 * 18-digit numbers only, the final character through checkCode. The checks run in that order, so
 * input that breaks several rules reports only the earliest one.
 */
package com.alrora.splash.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * 身份证号校验（GB 11643：18 位含校验码，或 15 位旧号）
 * isCorrect() 返回 0 表示通过，其他值为错误类型。
 */
public class IdCardUtil {
    public static final int OK = 0;
    public static final int ERROR_LENGTH = 1;
    public static final int ERROR_FORMAT = 2;
    public static final int ERROR_REGION = 3;
    public static final int ERROR_BIRTHDAY = 4;
    public static final int ERROR_CHECK_CODE = 5;

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    /** 省级行政区划代码 */
    private static final Set<String> PROVINCES = new HashSet<>(Arrays.asList(
            "11", "12", "13", "14", "15", "21", "22", "23", "31", "32", "33", "34", "35", "36", "37",
            "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54", "61", "62", "63", "64",
            "65", "71", "81", "82", "91"));

    private final String idCard;

    public IdCardUtil(String idCard) {
        this.idCard = idCard == null ? "" : idCard.trim().toUpperCase(Locale.ROOT);
    }

    public int isCorrect() {
        String birthday;
        if (idCard.length() == 18) {
            if (!idCard.matches("\\d{17}[0-9X]")) {
                return ERROR_FORMAT;
            }
            birthday = idCard.substring(6, 14);
        } else if (idCard.length() == 15) {
            if (!idCard.matches("\\d{15}")) {
                return ERROR_FORMAT;
            }
            // Fifteen-digit numbers carry a two-digit year, so the century is fixed as 19: digits
            // "850101" at positions 6 to 11 become "19850101".
            birthday = "19" + idCard.substring(6, 12);
        } else {
            return ERROR_LENGTH;
        }
        if (!PROVINCES.contains(idCard.substring(0, 2))) {
            return ERROR_REGION;
        }
        if (!isValidBirthday(birthday)) {
            return ERROR_BIRTHDAY;
        }
        if (idCard.length() == 18 && checkCode(idCard) != idCard.charAt(17)) {
            return ERROR_CHECK_CODE;
        }
        return OK;
    }

    private static boolean isValidBirthday(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        // Non-lenient parsing rejects impossible dates such as 20230230 instead of rolling them
        // over into March.
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            // A date that parses still fails if it lies in the future or before the year 1900.
            return date.getTime() <= System.currentTimeMillis()
                    && Integer.parseInt(yyyyMMdd.substring(0, 4)) >= 1900;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Multiplies each of the first 17 digits by its weight and uses the sum mod 11 (0 to 10) as an
     * index into CHECK_CODES. For example, a sum of 200 gives 200 % 11 = 2, so the check character
     * must be 'X'.
     */
    private static char checkCode(String id) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES[sum % 11];
    }
}

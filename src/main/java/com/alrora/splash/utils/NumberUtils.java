/*
 * Offers a whole-string regex test and turns the integer part of a number into Chinese numerals.
 * bigDecimal2chineseNum splits the value into four-digit groups starting from the low end. Each
 * group is turned into text by sectionToChinese, followed by the group's unit, and the result is
 * put in front of what was built so far. A zero is inserted where a gap separates two groups.
 */
package com.alrora.splash.utils;

import java.math.BigDecimal;
import java.util.regex.Pattern;

/**
 * 数字工具：正则校验、阿拉伯数字转中文
 */
public class NumberUtils {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};
    private static final String[] SECTIONS = {"", "万", "亿"};

    /** True when the whole input matches regex; null input never matches. */
    public static boolean isMatchered(String regex, CharSequence input) {
        return input != null && Pattern.matches(regex, input);
    }

    /** The integer part in Chinese numerals, e.g. 12 -> "十二", 105 -> "一百零五". */
    public static String bigDecimal2chineseNum(BigDecimal number) {
        // longValue drops the fraction, and for values outside the long range it keeps only the
        // low-order bits.
        long value = number.longValue();
        if (value == 0) {
            return DIGITS[0];
        }
        StringBuilder sb = new StringBuilder();
        if (value < 0) {
            sb.append("负");
            value = -value;
        }
        StringBuilder result = new StringBuilder();
        int section = 0;
        boolean needZero = false;
        // The loop stops after three groups, because SECTIONS holds three units.
        while (value > 0 && section < SECTIONS.length) {
            int part = (int) (value % 10000);
            if (part != 0) {
                String text = sectionToChinese(part) + SECTIONS[section];
                if (needZero) {
                    text = text + DIGITS[0];
                }
                result.insert(0, text);
            }
            // A zero is added after the next higher group when this group has fewer than four
            // digits and a higher group follows. For example, 10005: group 5 gives "五" and sets
            // needZero, then group 1 gives "一万零", which yields "一万零五".
            needZero = result.length() > 0 && part < 1000 && value >= 10000;
            value /= 10000;
            section++;
        }
        String text = result.toString();
        // 10-19 read "十", "十一" rather than "一十".
        if (text.startsWith("一十")) {
            text = text.substring(1);
        }
        return sb.append(text).toString();
    }

    private static String sectionToChinese(int part) {
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        // Walks the digits from thousands down to ones. A zero after a non-zero digit is
        // remembered and written once before the next non-zero digit, so trailing zeros vanish:
        // 1005 gives "一千零五" and 1500 gives "一千五百".
        for (int unit = 3; unit >= 0; unit--) {
            int pow = (int) Math.pow(10, unit);
            int digit = part / pow % 10;
            if (digit == 0) {
                if (sb.length() > 0) {
                    zero = true;
                }
            } else {
                if (zero) {
                    sb.append(DIGITS[0]);
                    zero = false;
                }
                sb.append(DIGITS[digit]).append(UNITS[unit]);
            }
        }
        return sb.toString();
    }
}

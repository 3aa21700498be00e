/*
 * Holds date pattern strings and looks up a Chinese weekday name. Calendar.DAY_OF_WEEK runs from 1
 * for Sunday to 7 for Saturday, so subtracting 1 indexes WEEK_DAYS: Monday gives 2, then index 1,
 * then "星期一".
 */
package com.alrora.splash.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * 时间格式与星期
 */
public class TimeUtils {
    /** 日期，如 2021-05-01 */
    public static final String format01 = "yyyy-MM-dd";
    /** 日期加时分，如 2021-05-01 08:30 */
    public static final String format02 = "yyyy-MM-dd HH:mm";
    /** 年月，如 2021-05 */
    public static final String format001 = "yyyy-MM";

    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /** The Chinese weekday name of the date, e.g. "星期一". */
    public static String getWeekOfDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}

/*
 * Formats dates as strings in the default locale and time zone.
 */
package com.dalnofen.library.utils.sys

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Each call builds its own SimpleDateFormat, so no formatter instance is shared between threads.
 */
object DateUtil {

    /**
     * 时间：yyyy-MM-dd HH:mm:ss
     */
    fun date2Str(date: Date): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date)

    /**
     * 毫秒时间戳转日期：yyyy-MM-dd
     */
    fun formatTime(time: Long): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(time))
}

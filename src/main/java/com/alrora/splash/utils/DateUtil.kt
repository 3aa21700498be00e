package com.alrora.splash.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 日期格式化
 */
object DateUtil {

    /** Milliseconds to a zero-padded date, e.g. "1990-03-08". */
    fun formatTime(time: Long): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(time))
}

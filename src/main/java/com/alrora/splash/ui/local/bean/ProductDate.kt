/*
 * Pairs a start time with a limit number, both kept as mutable strings.
 */
package com.alrora.splash.ui.local.bean

data class ProductDate(
    var startTime: String,//开始时间
    var limitNumber: String,//限制数量
)

package com.alrora.splash.ui.me.bean

/**
 * The period picked on ChoseDateActivity: a day range (startTime, endTime) or a month (mouth,
 * "yyyy-MM").
 */
data class ChooseTimeBean(
    var startTime: String? = null,
    var endTime: String? = null,
    var mouth: String? = null
)

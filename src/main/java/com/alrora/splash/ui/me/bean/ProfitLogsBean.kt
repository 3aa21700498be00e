package com.alrora.splash.ui.me.bean

import com.alrora.splash.modle.bean.EarningDetailBean

/**
 * Answer of ApiService.profitLogs(): the earnings from tribe friends' orders, newest first, their
 * count and their sum.
 */
data class ProfitLogsBean(
    var records: MutableList<EarningDetailBean>? = null,
    var total: Int = 0,
    var totalAmount: Double = 0.0
)

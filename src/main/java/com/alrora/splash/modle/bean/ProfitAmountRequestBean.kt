/*
 * Wraps one page of ProfitAmountBean records with its paging counters total, size, current and
 * pages.
 */
package com.alrora.splash.modle.bean

import com.alrora.splash.ui.me.bean.ProfitAmountBean

data class ProfitAmountRequestBean(
        var total: Int,
        var size: Int,
        var current: Int,
        var isSearchCount: Boolean,
        var pages: Int,
        var records:List<ProfitAmountBean>
)

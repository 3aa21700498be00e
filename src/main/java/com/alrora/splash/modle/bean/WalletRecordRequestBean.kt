/*
 * Holds one page of wallet records with paging counters: total, page size, current page and page
 * count.
 */
package com.alrora.splash.modle.bean

import com.alrora.splash.ui.me.bean.WalletRecordBean

data class WalletRecordRequestBean(
        var total: Int,
        var size: Int,
        var current: Int,
        var isSearchCount:Boolean,
        var pages: Int,
        var records: List<WalletRecordBean>,
)

/*
 * Carries paging fields (current, size, pages, total, isSearchCount) alongside a read-only list of
 * BankCardBean records.
 */
package com.alrora.splash.ui.me.bean

data class HaveBindCardRequestBean(
    var total: Int,
    var size: Int,
    var current: Int,
    var isSearchCount: Boolean,
    var pages: Int,
    var records: List<BankCardBean>
)

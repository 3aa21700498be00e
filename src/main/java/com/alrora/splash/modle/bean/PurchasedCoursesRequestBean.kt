/*
 * Holds one page of purchased-course records plus its paging counters.
 */
package com.alrora.splash.modle.bean

data class PurchasedCoursesRequestBean(
    var total: Int,
    var size: Int,
    var current: Int,
    var isSearchCount: Boolean,
    var pages: Int,
    var records: List<PurchasedCoursesBean>,
)

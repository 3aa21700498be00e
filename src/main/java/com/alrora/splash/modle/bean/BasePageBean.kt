package com.alrora.splash.modle.bean

/**
 * One page of a paged list: records holds the page (null when the server sends none), beside the
 * current page number, the page count, the page size and the total.
 */
data class BasePageBean<T>(
    val current: Int = 0,
    val pages: Int = 0,
    val records: MutableList<T>? = null,
    val searchCount: Boolean = false,
    val size: Int = 0,
    val total: Int = 0
)

/*
 * Immutable paging result; its records list of Friend may be null and is mutable.
 */
package com.alrora.splash.modle.bean

data class Page(
    val current: Int,
    val pages: Int,
    val records: MutableList<Friend>?,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)

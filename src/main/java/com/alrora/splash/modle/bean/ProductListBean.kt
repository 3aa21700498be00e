/*
 * Paging result shaped like Page, but its records list of ProductRecord is nullable and read-only.
 */
package com.alrora.splash.modle.bean

data class ProductListBean(
    val current: Int,
    val pages: Int,
    val records: List<ProductRecord>?,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)

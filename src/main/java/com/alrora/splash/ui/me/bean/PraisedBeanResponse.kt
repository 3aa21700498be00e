package com.alrora.splash.ui.me.bean

/**
 * One page of the likes my works received, with the total count.
 */
data class PraisedBeanResponse(
    val records: MutableList<PraisedBean>,
    val total: Int
)

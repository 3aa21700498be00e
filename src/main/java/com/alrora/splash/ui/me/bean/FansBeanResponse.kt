/*
 * Pairs a mutable list of FansBean records with an integer total.
 */
package com.alrora.splash.ui.me.bean

data class FansBeanResponse(
    val records: MutableList<FansBean>,
    val total: Int
)

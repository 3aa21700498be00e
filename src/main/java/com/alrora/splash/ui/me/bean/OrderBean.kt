/*
 * Mutable data holder for an order, where all seven fields default to empty strings or zero.
 */
package com.alrora.splash.ui.me.bean

data class OrderBean(
        var id: Int = 0,
        var orderNo: String = "",
        var orderState: String = "",
        var pic: String = "",
        var price: String = "",
        var title: String = "",
        var confireCode: String = ""

)

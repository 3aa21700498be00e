package com.alrora.splash.modle.bean

/**
 * Fields are non-null with no defaults; packageStr is an Int, unlike the rest.
 */
data class WxAppPayResponse(
        val nonceStr: String,
        val packageStr: Int,
        val paySign: String,
        val prepayid: String,
        val timeStamp: String
)

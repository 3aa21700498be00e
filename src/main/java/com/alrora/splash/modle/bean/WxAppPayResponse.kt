package com.alrora.splash.modle.bean

/**
 * Fields are non-null with no defaults.
 */
data class WxAppPayResponse(
        val nonceStr: String,
        val packageStr: String,
        val paySign: String,
        val prepayid: String,
        val timeStamp: String
)

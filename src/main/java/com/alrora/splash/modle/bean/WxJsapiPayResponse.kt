/*
 * Holds the five string fields of a JSAPI pay response, including paySign and signType, all
 * required.
 */
package com.alrora.splash.modle.bean

data class WxJsapiPayResponse(
        val nonceStr: String,
        val packageStr: String,
        val paySign: String,
        val signType: String,
        val timeStamp: String
)

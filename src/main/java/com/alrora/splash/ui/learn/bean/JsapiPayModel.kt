package com.alrora.splash.ui.learn.bean

import java.io.Serializable

/**
 * JSAPI微信支付信息
 * @param paySign 签名
 */
data class JsapiPayModel(
    val nonceStr: String,
    val packageStr: String,
    val paySign: String,
    val signType: String,
    val timeStamp: String,
) : Serializable

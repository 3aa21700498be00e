package com.alrora.splash.ui.learn.bean

import java.io.Serializable

/**
 * APP微信支付信息返回结果
 * @param paySign 签名
 */
data class AppPayResponse(
    val nonceStr: String,
    val packageStr: String,
    val paySign: String,
    val prepayid: String,
    val timeStamp: String,
) : Serializable

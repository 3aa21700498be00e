/*
 * Immutable payment parameters in which every field is non-null, including both nested Wx response
 * objects, so all sixteen values must be supplied at construction.
 */
package com.alrora.splash.modle.bean

data class PayInfo(
    val nonceStr: String,
    val orderChannel: Int,
    val orderInfo: String,
    val packageString: String,
    val prepayId: String,
    val sign: String,
    val appId: String,
    val outTradeNo: String,
    val partnerId: String,
    val payScene: String,
    val payStr: String,
    val productCode: String,
    val payChannel: Int,
    val appPayResponse: WxAppPayResponse,
    val jsapiPayModel: WxJsapiPayResponse,
    val timeStamp: String
)

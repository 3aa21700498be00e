/*
 * Immutable value holding one order's identifiers, parties, amount, numeric status and payment
 * times, with the pay expiry kept both as text and as a number.
 */
package com.alrora.splash.ui.learn.bean

/**
 * As a data class, equals, hashCode and copy use all nineteen constructor fields, so two instances
 * are equal only when every field matches.
 */
data class OrderStatusInfo(
    val appId: String,
    val buyerId: Int,
    val callbackProcess: Boolean,
    val createTime: String,
    val finishPayTime: String,
    val id: Long,
    val mchId: String,
    val outTradeNo: String,
    val payExpireTime: String,
    val payExpireTimeStamp: Long,
    val payType: Int,
    val sellerId: Int,
    val startPayTime: String,
    val status: Int,
    val studyId: Int,
    val tradeAmount: Double,
    val tradeCode: String,
    val tradeDesc: String,
    val tradeNo: String
)

/*
 * Immutable record of one refund application: the applicant, the review outcome and reviewer, the
 * refund amount, platform and reason, evidence images, and the order and trade numbers.
 */
package com.alrora.splash.modle.bean

import java.io.Serializable

/**
 * Only checkRemark may be null; every other property, including the imgs list, must be supplied
 * when constructing.
 */
data class RefundApply (
    val applyTime: String,
    val checkRemark: String?,
    val checkStatus: Int,
    val applyUserId: Int,
    val id: Int,
    val checkTime: String,
    val checkUserId: String,
    val checkUserName: String,
    val imgs: List<String>,
    val orderId: String,
    val outTradeNo: String,
    val refundAmount: Double,
    val refundPlatform: Int,
    val refundReason: String,
    val refundStatus: Int,
    val tradeNo: String
): Serializable

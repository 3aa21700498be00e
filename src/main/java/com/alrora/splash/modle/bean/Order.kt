/*
 * Holds one order as read from the order data and turns its integer status code into display
 * labels through three computed properties. Because status is a var and each getter re-evaluates
 * its when on every read, a changed status shows up at once in all three labels. Java
 * serialization lets the whole object be passed around as one value.
 */
package com.alrora.splash.modle.bean

import java.io.Serializable

/**
 * Only refundApply and remark are nullable. For Java serialization to succeed when refundApply is
 * non-null, RefundApply must itself be Serializable, or writing the object throws
 * NotSerializableException.
 */
data class Order(
        val appId: String,
        val buyerId: String,
        val buyerCard: String,
        val buyerNickName: String,
        val buyerPhone: String,
        val buyerSignStatus: Int,
        val complaintCount: Int,
        val sellerNickName: String,
        val sellerPhone: String,
        val sellerSignStatus: Int,
        val callbackProcess: Boolean,
        val confirmCode: String,
        val createTime: String,
        val finishPayTime: String,
        val id: String,
        val outTradeNo: String,
        val payExpireTime: String,
        val payExpireTimeStamp: Long,
        val evaluationCount: Int,
        val payType: Int,
        val productPublisherId: Int,
        val productTimeMode: Int,
        val productId: String,
        val productPrice: String,
        val productImgs: MutableList<String>,
        val productName: String,
        val refundApply: RefundApply?,
        val sellerContactName: String,
        val sellerContactPhone: String,//卖家手机号
        val serviceTime: String,
        val startTime: String,
        val startServiceTime: String,
        val endServiceTime: String,
        val endTime: String,
        val startPayTime: String,
        var status: Int, //订单状态(-1 订单超时 0 买家已取消 1 待支付 2 买家已付款 3 卖家已签到 4 服务中 5 待确认完成 6 已完成 7 退款中 8 已退款 9 退款失败 10 卖家已取消)
        val timeChoiceId: String,
        val tradeAmount: Double,
        val tradeCode: String,
        val tradeNo: String,
        val remark: String?
) : Serializable {
    /**
     * Gives each code from -1 to 10 its own label, and any other value falls to the else label.
     */
    val status_2: String
        get() = when (status) {
            1 -> "待支付"
            2 -> "买家已付款"
            5 -> "等待买家确认完成服务"
            3 -> "卖家已签到"
            4 -> "服务中"
            6 -> "服务已完成"
            0 -> "买家已取消订单"
            7 -> "退款中"
            9 -> "退款失败"
            8 -> "已退款"
            10 -> "卖家已取消订单"
            -1 -> "订单超时"
            else -> "服务异常"
        }

    //订单状态 0:订单取消 1:待支付 2:买家已付款 3:卖家已签到 4:服务中 5:待买家确认 6:服务已完成 7:退款中 8:已退款 9:退款失败 10:卖家已取消
    val businessStatus2: String
        get() = when (status) {
            // Gives the same strings as status_2 except for status 1, which gets a different
            // pending-payment wording.
            1 -> "等待买家付款"
            2 -> "买家已付款"
            5 -> "等待买家确认完成服务"
            3 -> "卖家已签到"
            4 -> "服务中"
            6 -> "服务已完成"
            0 -> "买家已取消订单"
            7 -> "退款中"
            9 -> "退款失败"
            8 -> "已退款"
            10 -> "卖家已取消订单"
            -1 -> "订单超时"
            else -> "服务异常"
        }

    /**
     * A coarser grouping: 3 and 4 share one label, and 8 and 10 share another. So status 10 reads
     * 已退款 here but 卖家已取消订单 in the other two properties. Codes 0, -1 and unknown values fall to
     * else.
     */
    val businessStatus: String
        get() = when (status) {
            1 -> "待支付"
            2 -> "待服务"
            3 -> "服务中"
            5 -> "待结束"
            6 -> "已完成"
            4 -> "服务中"
            7 -> "退款中"
            9 -> "退款失败"
            8, 10 -> "已退款"
            else -> "全部"
        }

}

/*
 * Holds one order record and derives display labels from its mutable status code. The three
 * computed properties each map that same integer to a Chinese label, differing in wording and
 * grouping, and none caches its result, so assigning status changes every label on the next read.
 */
package com.alrora.splash.ui.local.bean

import java.io.Serializable

/**
 * Implements Serializable so instances can go through Java serialization whole.
 */
data class OrderListBean(
    val id: String,
    val outTradeNo: String,
    val buyerAvatar: String,
    val productImgs: List<String>,
    val productName: String,
    val buyerNickName: String,
    val createTime: String,
    val finishPayTime: String,
    val remark: String,
    val productId: String,
    val sellerNickName: String,
    val startServiceTime: String,
    val endServiceTime: String,
    val serviceTime: String,
    val sellerAvatar: String,
    val startPayTime: String,
    val sellerPhone: String,
    val buyerPhone: String,
    var status: Int,
    var cancellerFlag: Int,
    var signBtnFlag: Int,
    var buyerSignStatus: Int,
    var sellerSignStatus: Int,
    var productPublisherId: Int,
    var evaluationCount: Int,
    var complaintCount: Int,
    var buyerId: Int,
    val confirmCode: String,
    val tradeAmount: Double,
): Serializable {

    /**
     * Codes 0 to 10 and -1 each get their own label; any other value falls back to a generic error
     * label.
     */
    val status_2: String
        get() = when (status) {
            0 -> "买家已取消订单"

            1 -> "待支付"

            2 -> "买家已付款"

            3 -> "卖家已签到"

            4 -> "服务中"

            5 -> "等待买家确认完成服务"

            6 -> "服务已完成"

            7 -> "退款中"

            8 -> "已退款"

            9 -> "退款失败"

            10 -> "卖家已取消订单"

            -1 -> "订单超时"

            else -> "服务异常"
        }


    /**
     * Uses the same codes as status_2, with different wording for 1, 5 and 6.
     */
    val businessStatus2: String
        get() = when (status) {
            0 -> "买家已取消订单"

            1 -> "等待买家付款"

            2 -> "买家已付款"

            3 -> "卖家已签到"

            4 -> "服务中"

            5 -> "卖家已结束服务"

            6 -> "订单已完成"

            7 -> "退款中"

            8 -> "已退款"

            9 -> "退款失败"

            10 -> "卖家已取消订单"

            -1 -> "订单超时"

            else -> "服务异常"
        }

    /**
     * Groups codes coarsely: 3 and 4 share a label, 8 and 10 share one, and 0, -1 and unknown
     * codes all fall to the "全部" label. For example, status 10 gives 已退款 here but 卖家已取消订单 in the
     * other two properties.
     */
    val businessStatus: String
        get() = when (status) {
            1 -> "待支付"
            2 -> "待服务"
            3, 4 -> "服务中"
            5 -> "待结束"
            6 -> "已完成"
            7 -> "退款中"
            8, 10 -> "已退款"
            9 -> "退款失败"
            else -> "全部"
        }
}

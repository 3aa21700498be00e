package com.alrora.splash.ui.me.bean

/**
 * A withdrawal: amount, where to (type 1 bank card, otherwise Alipay), its review status
 * (0 pending, 1 paid, other refused) and when it was asked.
 */
data class WalletRecordBean(
    val amount: Double = 0.0,
    val type: Int = 0,
    val status: Int = 0,
    val createTime: String = ""
)

/*
 * Pairs an overall totalAmount with one page of profit records.
 */
package com.alrora.splash.modle.bean

data class ProfitRequestBean(
        var totalAmount: Number,
        var pageData: ProfitAmountRequestBean
)

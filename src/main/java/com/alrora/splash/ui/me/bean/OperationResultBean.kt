package com.alrora.splash.ui.me.bean

/**
 * Answer of an order operation: the order's new status.
 */
data class OperationResultBean(val status: Int = 0)

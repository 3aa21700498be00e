package com.alrora.splash.ui.me.bean

/**
 * A bank the user can bind a card of.
 */
data class BankCardTypeBean(var id: Int = 0, var name: String? = null)

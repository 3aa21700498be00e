/*
 * Pairs a mutable MessagesBean list with a total that nothing here ties to the list's size.
 */
package com.alrora.splash.ui.me.bean

data class MessagesBeanResponse(
    val records: MutableList<MessagesBean>,
    val total: Int
)

/*
 * Serializable WeChat user profile holding ids, name, gender and icon URL, each defaulting to an
 * empty string.
 */
package com.alrora.splash.modle.bean

import java.io.Serializable

data class WeChatInfo(
        val openId: String = "",
        val unionId: String = "",
        val name: String = "",
        val gender: String = "",
        val iconUrl: String = ""
): Serializable

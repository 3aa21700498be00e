/*
 * Holds one fan's profile and level fields; every property has a default, so an instance can be
 * built with no arguments.
 */
package com.alrora.splash.ui.me.bean

data class FansBean(
    var id: Int = 0,
    var userId: String = "",
    var status: Int = 1,
    var growthLevel: Int = 0,
    var avatarUrl: String = "",
    var gender: String = "",
    var nickName: String = "",
    var signature: String = "",
    var levelIcon: String = "",
)

/*
 * Holds one message entry as a flat mutable record; every field has a default, so an instance can
 * be built with no arguments.
 */
package com.alrora.splash.ui.me.bean

/**
 * category defaults to 1, while every other Int defaults to 0.
 */
data class MessagesBean(
    var id: Int = 0,
    var optUserId: Int = 0,
    var readStatus: Int = 0,
    var category: Int = 1,
    var dataId: Int = 0,
    var type: Int = 0,
    var optTime: String = "",
    var optUserAvatar: String = "",
    var optUserNickName: String = "",
    var levelIcon: String = "",
    var thumbnailUrl: String = "",
    var status: Int = 0,
    var content: String = "",
    var createTime: String = "",
    var subTitle: String = "",
    var title: String = "",
    var updateTime: String = "",
    var avatar: String = "",
    var fileCover: String = "",
    var nickName: String = "",
    var productOrderId: String = "",
    var userId: String = "",
    var linkAddress: String = ""
)

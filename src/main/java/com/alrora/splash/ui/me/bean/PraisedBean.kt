package com.alrora.splash.ui.me.bean

/**
 * A like received on one of my works: who liked it (optUser*), when, and the work (dataId) with
 * its thumbnail.
 */
data class PraisedBean(
    var optUserId: Int = 0,
    var optUserNickName: String = "",
    var optUserAvatar: String = "",
    var optTime: String = "",
    var dataId: Int = 0,
    var thumbnailUrl: String = ""
)

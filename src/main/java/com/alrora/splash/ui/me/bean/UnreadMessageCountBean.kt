package com.alrora.splash.ui.me.bean

/**
 * Answer of ApiService.unReadCountStatistics(): the unread messages of each kind (notice 1,
 * tribe 2, order 3, fans 4, bepraised 5, comment 6, the bizType codes of readAllMsg) and their sum.
 */
data class UnreadMessageCountBean(
    var noticeCount: Int = 0,
    var tribeCount: Int = 0,
    var orderCount: Int = 0,
    var fansCount: Int = 0,
    var bepraisedCount: Int = 0,
    var commentCount: Int = 0,
    var totalCount: Int = 0
)

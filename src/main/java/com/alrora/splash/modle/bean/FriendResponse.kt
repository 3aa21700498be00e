/*
 * Wraps a Page result together with its page type; userStatistics is nullable and may be absent.
 */
package com.alrora.splash.modle.bean

data class FriendResponse(
    val page: Page,
    val pageType: Int,
    val userStatistics: UserStatistics?
)

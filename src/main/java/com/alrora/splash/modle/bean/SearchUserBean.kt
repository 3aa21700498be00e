package com.alrora.splash.modle.bean

/**
 * A user found by the search page: id (opens the profile), nick name and avatar.
 */
data class SearchUserBean(
    val id: String = "",
    val nickName: String? = null,
    val avatarUrl: String? = null
)

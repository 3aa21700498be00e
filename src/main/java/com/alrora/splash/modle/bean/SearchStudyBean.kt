package com.alrora.splash.modle.bean

/**
 * A course row in MeGlidAdapter. like is 1 when the current user liked it; imageUrl is the cover
 * (an mp4 for a video).
 */
data class SearchStudyBean(
    val nickName: String? = null,
    val avatarUrl: String? = null,
    val studyTitle: String? = null,
    val imageUrl: String? = null,
    val likeCount: Int = 0,
    val like: Int = 0
)

package com.alrora.splash.modle.bean

/**
 * 点赞请求参数
 */
data class StudyLikeRequest(
    val authorId: String,   // 作者/用户ID
    val dataId: Long,
    val type: Int = 2
)

package com.alrora.splash.modle.bean

/**
 * 踩请求参数
 */
data class StudyStepOnRequest(
    val authorId: String,   // 作者/用户ID
    val dataId: Long,
    val type: Int = 2
)

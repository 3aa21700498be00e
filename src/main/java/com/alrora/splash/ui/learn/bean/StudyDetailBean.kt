/*
 * Holds one study post's details: author, title, content, files and times, plus counters and
 * statuses declared var so they can change in place.
 */
package com.alrora.splash.ui.learn.bean

import com.alrora.splash.modle.bean.CustomerFile
import com.alrora.splash.modle.bean.ShareModel

/**
 * commentCount, status and shareCount default to 0 and shareModel to null, so callers may omit
 * them.
 */
data class StudyDetailBean(
    val applyTime: String?,
    val avatarUrl: String?,
    var collectionCount: Int,
    var collectionStatus: Int,
    var commentCount: Int = 0,
    val customerFiles: List<CustomerFile>?,
    val id: Long,
    var likeCount: Int,
    var messageCount: Int,
    var likeStatus: Int,
    val nickName: String?,
    val publishTime: String?,
    var status: Int = 0,
    val studyContent: String?,
    val studyTitle: String?,
    var shareCount: Int = 0,
    var shareModel: ShareModel ?  = null,
    val userId: String
)

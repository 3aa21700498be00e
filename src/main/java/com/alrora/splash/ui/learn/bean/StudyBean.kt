package com.alrora.splash.ui.learn.bean

/**
 * A course in the study lists. The *Status fields are 1 when the current user liked, stepped on or
 * collected it; seriesFlag 1 is a single video (videoDuration in seconds), otherwise a series of
 * videoCount episodes, finished when completionStatus is 2.
 */
data class StudyBean(
    val id: Long = 0,
    val userId: String = "",
    val nickName: String? = null,
    val avatarUrl: String? = null,
    val studyTitle: String? = null,
    val studyContent: String? = null,
    val squareFileCover: String? = null,
    val price: Double = 0.0,
    var likeStatus: Int = 0,
    var likeCount: Int = 0,
    var steponStatus: Int = 0,
    var steponCount: Int = 0,
    var collectionStatus: Int = 0,
    var collectionCount: Int = 0,
    @JvmField var watchCount: Int = 0,
    val salesVolume: Int = 0,
    val seriesFlag: Int = 0,
    val videoDuration: Int = 0,
    val videoCount: Int = 0,
    val completionStatus: Int = 0
)

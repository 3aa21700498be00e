/*
 * Describes one published item as a data class whose fields all have defaults, so it can be built
 * with no arguments.
 */
package com.alrora.splash.ui.collect

/**
 * Counts and statuses are var and can change in place, and status defaults to 2.
 */
data class PublishEntity(
    val authorAvatar: String = "",
    val authorName: String = "",
    val city: String = "",
    var collectionCount: Int = 0,
    var collectionStatus: Int = 0,
    var commentCount: Int = 0,
    var price: Number = 0,
    var salesVolume: Int = 0,
    var steponCount: Int = 0,
    var steponStatus: Int = 0,
    val content: String = "",
    val id: Long = 0,
    val imageUrl: String = "",
    val fileCover: String = "",
    var likeCount: Int = 0,
    var fileCategory: Int = 0,
    var likeStatus: Int = 0,
    val title: String = "",
    val userId: String = "",
    val province: String = "",
    var status:Int = 2
)

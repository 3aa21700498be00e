/*
 * One collected item in which every field has a default; only the counts, like and collection
 * statuses, category and status are var, so only these can change later.
 */
package com.alrora.splash.ui.collect

data class CollectEntity(
    val authorAvatar: String = "",
    val authorName: String = "",
    var collectionCount: Int = 0,
    var collectionStatus: Int = 0,
    var commentCount: Int = 0,
    val content: String = "",
    val id: Long = 0,
    val imageUrl: String = "",
    val fileCover : String = "",
    var likeCount: Int = 0,
    var likeStatus: Int = 0,
    val title: String = "",
    val userId: String = "",
    var fileCategory: Int = 0,
    var status: Int = 2,

    )

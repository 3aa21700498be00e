/*
 * Mutable post record holding the author profile, article text, counters, attached files,
 * first-level comments and share data. Every property has a default, so it can be built empty and
 * filled later.
 */
package com.alrora.splash.modle.bean

import com.alrora.splash.modle.bean.comment.FirstLevelBean

import java.io.Serializable

class RespBean: Serializable {
    var userId = ""
    var id: Long? = 0
    var avatarUrl: String?=null
    var nickName: String?=null
    var signature: String?=null
    var tribeCount: Int = 0
    var imageUrl: String?=null
    var shareCount: Int = 0
    /**
     * Serializing a RespBean also serializes this nested ShareModel.
     */
    var shareModel: ShareModel?=null
    var status:Int = 0
    var articleId: Long = 0
    var articleTitle: String? = null
    var articleContent: String? = null

    var publishTime: String? = null
    var commentCount: Int = 0
    var likeCount: Int = 0
    var like: Int = 0
    var currentPreviewFileIndex: Int = 0
    var collectionCount: Int = 0
    var collection: Int = 0
    /**
     * Typed Any?, so Java serialization of the whole bean fails if the assigned runtime value is
     * not Serializable.
     */
    var distance: Any? = null
    var fileCount: Int = 0
    var customerFiles: List<CustomerFile>? = null
    var comments: List<FirstLevelBean>? = null
    /**
     * Defaults to an empty string, unlike the other nullable text fields.
     */
    var danmuContent: String? = ""
    var isDanmuEmpty: Boolean = false
}

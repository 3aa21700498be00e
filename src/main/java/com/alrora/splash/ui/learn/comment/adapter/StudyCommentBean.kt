/*
 * Holds one mutable comment record with nested replies. itemType returns commentType, so the
 * adapter's layout choice follows that field: 0 for top-level and 1 for reply.
 */
package com.alrora.splash.ui.learn.comment.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

class StudyCommentBean: MultiItemEntity {
    var authorId:String=""
    var avatarUrl:String=""
    var commentType: Int=0
    var likeCount:Int=0
    var likeStatus:Int=0
    var messageContent:String=""
    var messageFather:Long=0
    var messageId:Long=0
    var messageTime:String=""
    var nickName:String=""
    var replyCount=0
    var sonMessage: StudyCommentBean?=null
    var sonMessages: MutableList<StudyCommentBean>?=null
    var position=0

    override val itemType: Int
        get() = commentType
}

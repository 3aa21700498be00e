/*
 * Carries a comment id, a parent id defaulting to -1, and an optional bean.
 */
package com.alrora.splash.ui.learn.comment.event

import com.alrora.splash.ui.learn.comment.adapter.StudyCommentBean

data class CommentEvent(var isFirstComment:Boolean=true,var currentId:Long,var parentId:Long=(-1),var data:StudyCommentBean?=null) {
}

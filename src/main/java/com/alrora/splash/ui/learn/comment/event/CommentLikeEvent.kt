/*
 * Pairs a comment id with whether it is now liked.
 */
package com.alrora.splash.ui.learn.comment.event

data class CommentLikeEvent(var isLike:Boolean,var currentId:Long) {
}

/*
 * Wraps one nullable page of comment records, with total defaulting to 0.
 */
package com.alrora.splash.ui.learn.comment.adapter

data class StudyCommentResponse(
    val current: Int?,
    val pages: Int?,
    val records: MutableList<StudyCommentBean>?,
    val searchCount: Boolean?,
    val size: Int?,
    val total: Int? = 0
)

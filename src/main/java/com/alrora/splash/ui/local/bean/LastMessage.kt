/*
 * Serializable message record with author, content, like and reply data; sonMessage nests another
 * LastMessage and may be null.
 */
package com.alrora.splash.ui.local.bean

import java.io.Serializable

data class LastMessage(
    val authorId: String,
    val avatarUrl: String,
    val likeCount: Int,
    val likeStatus: Int,
    val messageContent: String,
    val messageFather: String,
    val messageId: String,
    val messageTime: String,
    val nickName: String,
    val replyCount: Int,
    val sonMessage: LastMessage?,
    val type: Int
) : Serializable

/*
 * Holds one product review with its author details, text, images, score and business reply, and
 * can go through Java serialization.
 */
package com.alrora.splash.modle

import java.io.Serializable

/**
 * Data class equality compares all twelve properties, including what the imgs list contains.
 */
data class ProductComment(
    val authorId: String,
    val avatarUrl: String,
    val businessReply: String,
    val businessReplyTime: String,
    val content: String,
    val gender: String,
    val evaluationTime: String,
    val id: String,
    val imgs: MutableList<String>,
    val nickName: String,
    val replyStatus: Int,
    val score: Float
):Serializable

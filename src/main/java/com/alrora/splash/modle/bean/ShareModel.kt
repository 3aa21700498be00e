/*
 * Serializable share data: id and shareLink are required, while title, content, image and targetId
 * may be null.
 */
package com.alrora.splash.modle.bean

import java.io.Serializable

data class ShareModel(
    val authorId: Int,
    val category: Int,
    val id: String,
    val shareContent: String?,
    val shareImage: String?,
    val shareLink: String,
    val shareTitle: String?,
    val targetId: String?
): Serializable

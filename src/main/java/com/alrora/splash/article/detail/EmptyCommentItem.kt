package com.alrora.splash.article.detail

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The placeholder row (item type 4) the comment list shows while a work has no comments.
 */
class EmptyCommentItem : MultiItemEntity {
    override val itemType: Int
        get() = 4
}

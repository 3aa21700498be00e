/*
 * List entry with no fields whose item type is always 4.
 */
package com.alrora.splash.article.detail

import com.chad.library.adapter.base.entity.MultiItemEntity

class EmptyCommentItem : MultiItemEntity{
    override val itemType: Int
        get() {
            return 4
        }

}

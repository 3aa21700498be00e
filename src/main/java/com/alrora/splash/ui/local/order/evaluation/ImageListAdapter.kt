/*
 * Shows each image URL string as one picture in item_image_list through ImageLoader, falling back
 * to a placeholder; CommentListAdapter feeds it one comment's images.
 */
package com.alrora.splash.ui.local.order.evaluation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alrora.splash.R
import com.alrora.splash.utils.ImageLoader

class ImageListAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image_list) {

    override fun convert(holder: BaseViewHolder, item: String) {
        ImageLoader.loadImageUrl(holder.getView(R.id.iv_img), item, R.mipmap.placeholder)
    }
}

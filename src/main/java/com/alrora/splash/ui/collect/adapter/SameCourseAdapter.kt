/*
 * Binds PublishEntity rows into same_course_layout_item cells: it chooses the thumbnail by
 * fileCategory, then shows the like and comment counts. It has no status or type branching, and
 * only cb_like reports child clicks.
 */
package com.alrora.splash.ui.collect.adapter

import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alrora.splash.R
import com.alrora.splash.ui.collect.PublishEntity
import com.alrora.splash.utils.ImageLoader

class SameCourseAdapter : BaseQuickAdapter<PublishEntity, BaseViewHolder>(R.layout.same_course_layout_item) {
    init {
        // cb_message is not registered, so its taps do not reach the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.cb_like)
    }

    override fun convert(holder: BaseViewHolder, item: PublishEntity) {
        val itemView = holder.itemView
        //0 图片，1视频
        if (item.fileCategory == 1) {
            itemView.findViewById<ImageView>(R.id.icon_play).visibility = View.VISIBLE
            ImageLoader.loadImageUrl(itemView.findViewById<ImageView>(R.id.iv_title_ic), item.fileCover)
        } else {
            itemView.findViewById<ImageView>(R.id.icon_play).visibility = View.GONE
            ImageLoader.loadImageUrl(itemView.findViewById<ImageView>(R.id.iv_title_ic), item.imageUrl)
        }
        itemView.findViewById<CheckedTextView>(R.id.cb_like).text = item.likeCount.toString()
        // Checked only when likeStatus is exactly 1. It is set on every bind, so a recycled holder
        // does not keep the previous row's state.
        itemView.findViewById<CheckedTextView>(R.id.cb_like).isChecked = item.likeStatus == 1
        itemView.findViewById<CheckedTextView>(R.id.cb_message).text = item.commentCount.toString()
    }
}

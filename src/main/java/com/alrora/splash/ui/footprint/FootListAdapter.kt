/*
 * Binds FootPrintBean entries into publish_layout_item cells. Every cell gets its cover image
 * loaded and its verify-status label hidden, and the play icon is shown only when the item's
 * fileCategory is 1. The constructor's type picks the mode: in mode 0 the title, avatar, name and
 * sales views are hidden, and a like/comment bar is shown with the item's counts. Taps on the like
 * and comment views are reported as child clicks.
 */
package com.alrora.splash.ui.footprint

import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alrora.splash.R
import com.alrora.splash.ui.footprint.bean.FootPrintBean
import com.alrora.splash.utils.ImageLoader

class FootListAdapter @JvmOverloads constructor(private var type: Int = 0) :
    BaseQuickAdapter<FootPrintBean, BaseViewHolder>(
        R.layout.publish_layout_item,
        null
    ), LoadMoreModule {
    init {
        // Registering these ids makes BaseQuickAdapter send taps on them to the child-click
        // listener.
        addChildClickViewIds(R.id.cb_like, R.id.cb_message)
    }

    override fun convert(holder: BaseViewHolder, item: FootPrintBean) {
        var itemView = holder.itemView
        // This local shadows the constructor's type, so the mode check below must use this.type.
        var type = item.fileCategory
        // Both branches load the same cover and differ only in whether the play icon shows.
        if (type == 1) {
            itemView.findViewById<ImageView>(R.id.icon_play).visibility = View.VISIBLE
            ImageLoader.loadImageUrl(itemView.findViewById(R.id.iv_title_ic), item.squareFileCover)
        } else {
            itemView.findViewById<ImageView>(R.id.icon_play).visibility = View.GONE
            ImageLoader.loadImageUrl(itemView.findViewById(R.id.iv_title_ic), item.squareFileCover)
        }
        itemView.findViewById<TextView>(R.id.tv_verify_status).visibility = View.GONE
        if (this.type == 0) {
            itemView.findViewById<TextView>(R.id.tv_title)
                .visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.iv_avatar)
                .visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_name)
                .visibility = View.GONE
            itemView.findViewById<TextView>(R.id.sales_volume)
                .visibility = View.GONE
            itemView.findViewById<CheckedTextView>(R.id.cb_like)
                .visibility = View.VISIBLE
            itemView.findViewById<CheckedTextView>(R.id.cb_message)
                .visibility = View.VISIBLE
            itemView.findViewById<CheckedTextView>(R.id.cb_like).text = item.likeCount.toString()
            // The like box is checked only when likeStatus is exactly 1, so 0 or 2 leave it
            // unchecked.
            itemView.findViewById<CheckedTextView>(R.id.cb_like).isChecked = (item.likeStatus == 1)
            itemView.findViewById<CheckedTextView>(R.id.cb_message).text = item.commentCount.toString()
        }
    }

}

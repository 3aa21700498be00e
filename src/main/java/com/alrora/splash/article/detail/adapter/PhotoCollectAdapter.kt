/*
 * Binds works to the publish card layout for load-more paging. Each card shows only the cover
 * image, a play icon when fileCategory is 1, and like and comment counts. The title, verify
 * status, avatar, name and sales views are hidden. The adapter starts with no data, so items must
 * be supplied later through the base adapter.
 */
package com.alrora.splash.article.detail.adapter

import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alrora.splash.R
import com.alrora.splash.modle.bean.OpusListNew
import com.alrora.splash.utils.ImageLoader

class PhotoCollectAdapter :
    BaseQuickAdapter<OpusListNew.OpusNew, BaseViewHolder>(R.layout.publish_layout_item, null),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: OpusListNew.OpusNew) {
        val view = holder.itemView
        // Both branches set the icon's visibility, so a recycled row never keeps the icon from the
        // item it showed before.
        if (item.fileCategory==1){
            view.findViewById<ImageView>(R.id.icon_play).visibility = View.VISIBLE
        }else{
            view.findViewById<ImageView>(R.id.icon_play).visibility = View.GONE
        }
        ImageLoader.loadImageUrl(view.findViewById<ImageView>(R.id.iv_title_ic),item.fileCover)
        (view.findViewById<TextView>(R.id.tv_verify_status)).visibility = View.GONE
        (view.findViewById<TextView>(R.id.tv_title)).visibility = View.GONE
        (view.findViewById<ImageView>(R.id.iv_avatar)).visibility = View.GONE
        (view.findViewById<TextView>(R.id.tv_name)).visibility = View.GONE
        (view.findViewById<TextView>(R.id.sales_volume)).visibility = View.GONE
        (view.findViewById<CheckedTextView>(R.id.cb_like)).visibility = View.VISIBLE
        (view.findViewById<CheckedTextView>(R.id.cb_message)).visibility = View.VISIBLE
        (view.findViewById<CheckedTextView>(R.id.cb_like)).text = item.likeCount.toString()
        (view.findViewById<CheckedTextView>(R.id.cb_like)).isChecked = (item.likeCount==1)
        (view.findViewById<CheckedTextView>(R.id.cb_message)).text = item.commentCount.toString()
    }

}

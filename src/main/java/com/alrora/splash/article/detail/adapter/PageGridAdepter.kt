/*
 * Shows works in a grid of cover thumbnails loaded with Glide from each item's fileCover. A play
 * icon is shown over covers whose path ends in "mp4".
 */
package com.alrora.splash.article.detail.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alrora.splash.R
import com.alrora.splash.modle.bean.OpusListNew

class PageGridAdepter(data: MutableList<OpusListNew.OpusNew>) : BaseQuickAdapter<OpusListNew.OpusNew,BaseViewHolder>(R.layout.item_page_grid,data){


    /**
     * Counts only the data items, so the base adapter's header, footer and load-more rows are left
     * out of the count.
     */
    override fun getItemCount(): Int {
       return data.size
    }

    override fun convert(holder: BaseViewHolder, item: OpusListNew.OpusNew) {
        // Items with a null or empty cover clear the image, hide the play icon and return early.
        if (TextUtils.isEmpty(item.fileCover)) {
            val icon = holder.getView<ImageView>(R.id.product_icon)
            // Clearing the recycled view's Glide request stops an image started for an earlier
            // item from landing in this cell.
            Glide.with(context).clear(icon)
            icon.setImageDrawable(null)
            holder.setGone(R.id.play,true)
            return
        }
        var url: String = ""
        // Both branches load the same URL; only the play icon's visibility differs.
        if (item.fileCover!!.endsWith("mp4")){
            url=item.fileCover!! + ""
            holder.setGone(R.id.play,false)
        }else{
            url=item.fileCover!! + ""
            holder.setGone(R.id.play,true)
        }
        val builder = Glide.with(context).load(url)
        builder.into(holder.getView<ImageView>(R.id.product_icon))
    }
}

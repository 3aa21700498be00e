package com.alrora.splash.article.detail.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alrora.splash.R
import com.alrora.splash.modle.bean.OpusList

class PhotoCollectGridAdepter(data: MutableList<OpusList.Opus>) : BaseQuickAdapter<OpusList.Opus,BaseViewHolder>(R.layout.photo_collect_layout_item,data) ,LoadMoreModule{

    override fun convert(holder: BaseViewHolder, item: OpusList.Opus) {
        // Only the first customer file is shown. Items with no files, or whose first file has no
        // URL, are shown empty.
        holder.setGone(R.id.play,true)
        Glide.with(context).clear(holder.getView<ImageView>(R.id.product_icon))
        if (item.customerFiles!=null&&item.customerFiles!!.isNotEmpty()){
            if (TextUtils.isEmpty(item.customerFiles!![0].fileUrl)) {
                return
            }
        }else{
            return
        }
        var url: String = ""
        // For a video (URL ending "mp4") its fileCover is loaded and the play icon shown; a
        // video with no cover yet loads nothing. Otherwise the file URL is loaded as the image.
        if (item.customerFiles!![0].fileUrl!!.endsWith("mp4")){
            url=item.customerFiles!![0].fileCover ?: ""
            holder.setGone(R.id.play,false)
        }else{
            url=item.customerFiles!![0].fileUrl!! + ""
            holder.setGone(R.id.play,true)
        }
        val builder = Glide.with(context).load(url)
        builder.into(holder.getView<ImageView>(R.id.product_icon))
    }

}

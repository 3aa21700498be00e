/*
 * Binds each CollectEntity into a collect_layout_item row, choosing the cover and play icon by
 * fileCategory and swapping the like and comment boxes for a verify label when status is 1;
 * LoadMoreModule lets the list page in more items.
 */
package com.alrora.splash.ui.collect.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalnofen.library.utils.sys.ScreenUtil
import com.alrora.splash.R
import com.alrora.splash.ui.collect.CollectEntity
import com.alrora.splash.utils.ImageLoader
import kotlinx.android.synthetic.main.collect_layout_item.view.*

class CollectAdapter() : BaseQuickAdapter<CollectEntity, BaseViewHolder>(R.layout.collect_layout_item),
    LoadMoreModule {


    init {
        // Registering these ids routes their taps to the adapter's child-click listener.
        addChildClickViewIds(R.id.cb_like, R.id.cb_message)
    }

    override fun convert(holder: BaseViewHolder, item: CollectEntity) {
        holder.itemView.apply {
        // Only fileCategory 1 shows the play icon and uses fileCover; every other value loads
        // imageUrl.
        if (item?.fileCategory == 1) {
            icon_play.visibility = View.VISIBLE
            ImageLoader.loadImageUrl(iv_title_ic, item.fileCover)
        }else{
            icon_play.visibility = View.GONE
            ImageLoader.loadImageUrl(iv_title_ic, item.imageUrl)
        }
        // Recycled rows keep old visibility, so both branches set all three views.
        if (item.status == 1) {
            tv_verify_status.visibility = View.VISIBLE
            cb_like.visibility = View.GONE
            cb_message.visibility = View.GONE
        } else {
            tv_verify_status.visibility = View.GONE
            cb_like.visibility = View.VISIBLE
            cb_message.visibility = View.VISIBLE
            cb_like.text = item.likeCount.toString()
            // Only likeStatus 1 checks the box.
            cb_like.isChecked = item.likeStatus == 1
            cb_message.text = item.commentCount.toString()

        }
        tv_title.text = item.title
        tv_name.text = item.authorName
        // The 16dp corner is converted to pixels.
        ImageLoader.loadRoundImageUrl(
            iv_avatar,
            item.authorAvatar,
            corner = ScreenUtil.dip2px(16f),
            placeholder = R.mipmap.icon_default_head,
            errorholder = R.mipmap.icon_default_head
        )
       }
    }





}

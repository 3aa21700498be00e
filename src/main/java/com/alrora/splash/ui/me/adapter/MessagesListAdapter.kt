/*
 * Binds system message rows with creation time, title, subtitle and an unread dot. It registers
 * tv_focus for child clicks and supports load-more paging.
 */
package com.alrora.splash.ui.me.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alrora.splash.R
import com.alrora.splash.ui.me.bean.MessagesBean
import kotlinx.android.synthetic.main.messages_item_layout.view.*

class MessagesListAdapter : BaseQuickAdapter<MessagesBean, BaseViewHolder>(R.layout.messages_item_layout, null), LoadMoreModule {

    init {

        addChildClickViewIds(
            R.id.tv_focus
        )

    }


    override fun convert(holder: BaseViewHolder, item: MessagesBean) {


        holder.itemView.apply {

            time_tv.text = item.createTime

            tv_title.text = item.title
            tv_info.text = item.subTitle

            // A readStatus of 0 shows the dot. Any other value hides it but keeps its space.
            if (item.readStatus == 0) {
                isread.visibility = View.VISIBLE
            } else {
                isread.visibility = View.INVISIBLE
            }


        }
    }

}

package com.alrora.splash.ui.me.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalnofen.library.utils.sys.ScreenUtil
import com.alrora.splash.R
import com.alrora.splash.ui.me.bean.MessagesBean
import com.alrora.splash.ui.person.PersonActivity
import com.alrora.splash.utils.ImageLoader
import kotlinx.android.synthetic.main.tribe_msg_item_layout.view.*

class TribeMsgListAdapter : BaseQuickAdapter<MessagesBean, BaseViewHolder>(R.layout.tribe_msg_item_layout), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MessagesBean) {
        with(holder.itemView){
            this.tv_title.text = item.optUserNickName
            // The level badge is always hidden in this list, and GONE also removes its space.
            this.level_pic.visibility= View.GONE
            this.tv_info.text = "加入了您的"
            this.tv_text.text = "部落"
            // In this layout tv_focus carries the message time.
            this.tv_focus.text = item.optTime
            ImageLoader.loadRoundImageUrl(this.iv_pic, item.optUserAvatar, ScreenUtil.dip2px(25f),
                    R.mipmap.icon_default_head, R.mipmap.icon_default_head)
        }
        holder.itemView.iv_pic.setOnClickListener {
            holder.itemView.run {
                PersonActivity(context, "" + item.optUserId)
            }
        }

        // readStatus 0 shows the unread marker. Both branches are set so a recycled row never
        // keeps the previous state.
        if (item.readStatus == 0){
            holder.itemView.isread.visibility = View.VISIBLE
        }else{
            holder.itemView.isread.visibility = View.INVISIBLE
        }
    }

    init {
        // Taps on tribe_layout go to the adapter's child-click listener.
        addChildClickViewIds(R.id.tribe_layout)

    }
}

package com.alrora.splash.ui.me.adapter

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalnofen.library.utils.sys.ScreenUtil
import com.alrora.splash.R
import com.alrora.splash.article.detail.ArticleDetailedActivity
import com.alrora.splash.ui.me.bean.MessagesBean
import com.alrora.splash.ui.person.PersonActivity
import com.alrora.splash.utils.ImageLoader
import kotlinx.android.synthetic.main.praised_item_layout.view.*

class PraiseMsgListAdapter : BaseQuickAdapter<MessagesBean, BaseViewHolder>(R.layout.praised_item_layout), LoadMoreModule {

    // Rows are recycled, so every view, both click listeners and the unread marker are rebound on
    // each call.
    override fun convert(holder: BaseViewHolder, item: MessagesBean) {

        with(holder.itemView){
            this.tv_title.text = item.optUserNickName
            this.prasied_tv.text = "赞"
            this.content_tv.text = "了您的作品"
            this.tv_time.text = item.optTime
            ImageLoader.loadRoundImageUrl(this.iv_pic, item.optUserAvatar, ScreenUtil.dip2px(28f),
                    R.mipmap.icon_default_head, R.mipmap.icon_default_head)
            ImageLoader.loadRoundImageUrl(this.works_pic, item.thumbnailUrl, ScreenUtil.dip2px(5f),
                    R.mipmap.icon_default, R.mipmap.icon_default)
        }

        holder.itemView.iv_pic.setOnClickListener {
            holder.itemView.run {
                // The user id is turned into a String before it is passed on.
                PersonActivity(context, "" + item.optUserId)
            }
        }
        holder.itemView.works_pic.setOnClickListener {
            val intent = Intent(holder.itemView.context, ArticleDetailedActivity::class.java)
            // The article id is sent as a Long under "articleId".
            intent.putExtra("articleId", item.dataId.toLong())
            holder.itemView.context.startActivity(intent)
        }


        // readStatus 0 shows the unread marker. The else branch resets a recycled row, and
        // INVISIBLE keeps the marker's space so the row does not shift.
        if (item.readStatus == 0){
            holder.itemView.isread.visibility = View.VISIBLE
        }else{
            holder.itemView.isread.visibility = View.INVISIBLE
        }
    }

    init {
        // Taps on praised_layout go to the adapter's child-click listener.
        addChildClickViewIds(R.id.praised_layout)

    }
}

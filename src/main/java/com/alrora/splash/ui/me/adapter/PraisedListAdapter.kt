package com.alrora.splash.ui.me.adapter

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalnofen.library.utils.sys.ScreenUtil
import com.alrora.splash.R
import com.alrora.splash.article.detail.ArticleDetailedActivity
import com.alrora.splash.ui.me.bean.PraisedBean
import com.alrora.splash.ui.person.PersonActivity
import com.alrora.splash.utils.ImageLoader
import kotlinx.android.synthetic.main.praised_item_layout.view.*

class PraisedListAdapter : BaseQuickAdapter<PraisedBean, BaseViewHolder>(R.layout.praised_item_layout), LoadMoreModule {

    // This uses the same row layout as the praise message list, but no unread marker is bound
    // here.
    override fun convert(holder: BaseViewHolder, item: PraisedBean) {
            with(holder.itemView){
                this.tv_title.text = item.optUserNickName
                this.prasied_tv.text = "赞"
                this.content_tv.text = "了您的作品"
                this.tv_time.text = item.optTime
                // The avatar gets 28dp corners and the work thumbnail 5dp. Each uses its default
                // image as both placeholder and error image.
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
    }

    init {
        // Taps on praised_layout go to the adapter's child-click listener.
        addChildClickViewIds(R.id.praised_layout)

    }
}

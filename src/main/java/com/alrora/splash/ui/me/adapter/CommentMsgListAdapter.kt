/*
 * Fills a list of comment notifications, where each row shows the commenting user's name and
 * avatar, a fixed phrase, the time, a thumbnail of the work and an unread dot. Tapping the avatar
 * opens that user's profile, and tapping the thumbnail opens the article detail for the item's
 * data id. Both listeners are set again on every bind, so a recycled row replaces the listeners
 * left by its previous item.
 */
package com.alrora.splash.ui.me.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalnofen.library.utils.sys.ScreenUtil
import com.alrora.splash.R
import com.alrora.splash.article.detail.ArticleDetailedActivity
import com.alrora.splash.ui.me.bean.MessagesBean
import com.alrora.splash.ui.person.PersonActivity
import com.alrora.splash.utils.ImageLoader

/**
 * 通知adapter
 */
class CommentMsgListAdapter :
    BaseQuickAdapter<MessagesBean, BaseViewHolder>(R.layout.comment_msg_item_layout),
    LoadMoreModule {

    init {
        addChildClickViewIds(R.id.iv_pic)
    }

    override fun convert(holder: BaseViewHolder, item: MessagesBean) {
        with(holder.itemView) {
            val tvTitle = findViewById<TextView>(R.id.tv_title)
            tvTitle.text = item.optUserNickName
            val prasiedTv = findViewById<TextView>(R.id.prasied_tv)
            // These two fixed strings go after the user's name so that the row reads as the user
            // having commented on your work.
            prasiedTv.text = "评论"
            val content_tv = findViewById<TextView>(R.id.content_tv)
            content_tv.text = "了您的作品"
            val tvTime = findViewById<TextView>(R.id.tv_time)
            tvTime.text = item.optTime
            val ivPic = findViewById<ImageView>(R.id.iv_pic)
            ImageLoader.loadRoundImageUrl(ivPic, item.optUserAvatar, ScreenUtil.dip2px(28f), R.mipmap.icon_default_head,R.mipmap.icon_default_head)

            val works_pic = findViewById<ImageView>(R.id.works_pic)
            ImageLoader.loadRoundImageUrl(works_pic, item.thumbnailUrl, ScreenUtil.dip2px(5f), R.mipmap.icon_default,R.mipmap.icon_default)

            ivPic.setOnClickListener {
                // Prefixing an empty string turns the user id into a String, whatever type the id
                // has.
                PersonActivity.invoke(context,""+ item.optUserId)
            }

            works_pic.setOnClickListener {
                val intent = Intent(context, ArticleDetailedActivity::class.java)
                // The detail screen gets the id as a Long under the key articleId.
                intent.putExtra("articleId", item.dataId.toLong())
                context.startActivity(intent)
            }

            // Only status 0 shows the unread marker, and any other value hides it. INVISIBLE keeps
            // the marker's space, so the row layout does not shift.
            if(item.readStatus == 0){
                findViewById<View>(R.id.isread).visibility = View.VISIBLE
            }else{
                findViewById<View>(R.id.isread).visibility = View.INVISIBLE
            }
        }
    }

}

/*
 * Binds StudyCommentBean items into a paged comment list and picks each row's layout from the
 * item's commentType. The constructor's commentType decides how reply counts and the more link
 * appear, and authorId marks rows by that author. The current user's id decides whether the delete
 * button shows. Clicks on the avatar, like and delete views are registered as child clicks for the
 * owning screen to handle.
 */
package com.alrora.splash.ui.learn.comment.adapter

import android.graphics.Color
import android.widget.CheckedTextView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalnofen.library.utils.sys.ScreenUtil
import com.alrora.splash.R
import com.alrora.splash.app.data.accountconfig.AccountConfigManager
import com.alrora.splash.utils.ImageLoader
import com.alrora.splash.utils.SpanUtils

class StudyCommentAdapter(private val commentType: Int,private val authorId: String) :
    BaseMultiItemQuickAdapter<StudyCommentBean, BaseViewHolder>(null), LoadMoreModule {

    init {
        // The item type comes from StudyCommentBean.commentType, so items with 1 use the reply
        // layout and items with 0 use the top-level layout.
        addItemType(1, R.layout.second_comment_item)
        addItemType(0, R.layout.first_comment_item)
        addChildClickViewIds(R.id.iv_avatar,R.id.ct_like,R.id.ct_delete)
    }

    override fun convert(holder: BaseViewHolder, item: StudyCommentBean) {
        holder.setText(R.id.tv_user_name,item.nickName)
        holder.setText(R.id.tv_create_time,item.messageTime)
        holder.setText(R.id.tv_content,item.messageContent)


        // When the adapter's type is 0, a top-level item shows its reply count, while a reply row
        // hides it and shows the more link and author tag instead.
        when(commentType){
            0->{
                if (item.commentType==0){
                    holder.setGone(R.id.ct_message,false)
                    holder.setText(R.id.ct_message,item.replyCount.toString())
                }else{
                    // Only the reply at position 2 of a comment with more than three replies shows
                    // the link. For example, replyCount 5 at position 2 shows it, and position 1
                    // hides it.
                    if (item.replyCount>3&&item.position==2){
                        holder.setGone(R.id.tv_message_total,false)
                        holder.setText(R.id.tv_message_total, SpanUtils().append("查看").setForegroundColor(Color.parseColor("#999999"))
                            .append("更多").setForegroundColor(Color.parseColor("#999999")).create())
                    }else{
                        holder.setGone(R.id.tv_message_total,true)
                    }
                    holder.setGone(R.id.ct_message,true)
                    if (item.authorId==authorId){
                        holder.setGone(R.id.tv_is_author,false)
                    }else{
                        holder.setGone(R.id.tv_is_author,true)
                    }
                }
            }
            else->{
                holder.setGone(R.id.ct_message,true)
                if (item.authorId==authorId){
                    holder.setGone(R.id.tv_is_author,false)
                }else{
                    holder.setGone(R.id.tv_is_author,true)
                }
            }
        }


        // Each check here sets both the visible and the gone state, because a recycled holder
        // keeps the previous row's visibility.
        if (item.authorId== AccountConfigManager.getUserId()){
            holder.setGone(R.id.ct_delete,false)
        }else{
            holder.setGone(R.id.ct_delete,true)
        }
        val ctLike=holder.getView<CheckedTextView>(R.id.ct_like)
        val ivAvatar=holder.getView<AppCompatImageView>(R.id.iv_avatar)
        ctLike.text=item.likeCount.toString()

        ctLike.isChecked=item.likeStatus == 1

        ImageLoader.loadRoundImageUrl(
            ivAvatar,
            item.avatarUrl,
            ScreenUtil.dip2px(18f), R.mipmap.icon_default_head,R.mipmap.icon_default_head
        )
    }


}

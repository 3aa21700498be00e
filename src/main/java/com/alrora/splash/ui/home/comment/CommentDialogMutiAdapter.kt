package com.alrora.splash.ui.home.comment

import android.view.View
import android.widget.ImageView
import com.alrora.splash.R
import com.alrora.splash.modle.bean.comment.BaseLevelBean
import com.alrora.splash.modle.bean.comment.FirstLevelBean
import com.alrora.splash.modle.bean.comment.SecondLevelBean
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The comment sheet's list, flattened by dataSort: first-level comments (type 1), their replies
 * (type 2) and the empty placeholder (type 4). The reply area (rl_group) and the like button
 * (ll_like) are child clicks tagged with the row's type, which the screens switch on.
 */
class CommentDialogMutiAdapter(data: MutableList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data), LoadMoreModule {

    init {
        addItemType(FirstLevelBean.TYPE, R.layout.item_comment_new)
        addItemType(SecondLevelBean.TYPE, R.layout.item_comment_child_new)
        addItemType(TYPE_EMPTY, R.layout.item_comment_empty)
        addChildClickViewIds(R.id.rl_group, R.id.ll_like)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        if (item !is BaseLevelBean) {
            return
        }
        holder.getView<View>(R.id.rl_group).tag = item.itemType
        holder.getView<View>(R.id.ll_like).tag = item.itemType
        holder.setText(R.id.tv_user_name, item.nickName)
        holder.setText(R.id.tv_time, item.messageTime)
        holder.setText(R.id.tv_like_count, item.likeCount.toString())
        holder.getView<ImageView>(R.id.iv_like).isSelected = item.like == 1
        Glide.with(holder.itemView)
            .load(item.avatarUrl)
            .apply(RequestOptions.circleCropTransform())
            .error(R.mipmap.icon_default_head)
            .into(holder.getView(R.id.iv_header))
        if (item is SecondLevelBean && item.isReply == 1) {
            holder.setText(R.id.tv_content, "回复 ${item.replyUserName}：${item.messageContent}")
        } else {
            holder.setText(R.id.tv_content, item.messageContent)
        }
        if (item is FirstLevelBean) {
            // Replies are rows of their own here, so the nested reply block stays hidden.
            holder.setGone(R.id.verticalCommentLayout, true)
        }
    }

    companion object {
        const val TYPE_EMPTY = 4
    }
}

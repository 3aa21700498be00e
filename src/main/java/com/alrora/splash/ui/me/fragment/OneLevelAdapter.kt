/*
 * Binds each Friend into an item_friend row for the first-level friend list, and its
 * LoadMoreModule supplies the loadMoreModule that FriendFragment hooks into.
 */
package com.alrora.splash.ui.me.fragment

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alrora.splash.R
import com.alrora.splash.modle.bean.Friend

class OneLevelAdapter : BaseQuickAdapter<Friend, BaseViewHolder>(R.layout.item_friend), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Friend) {
        holder.setText(R.id.tv_nickName, item.nickName)
                .setText(R.id.tv_consume, "消费：\n${item.consumption}元")
                .setText(R.id.tv_inviteTime, "加入时间：\n${item.bindSuccessTime}")
        // The avatar is circle-cropped and shows the default head icon until the image loads.
        Glide.with(context)
                .load(item.avatarUrl)
                .placeholder(R.mipmap.icon_default_head)
                .apply(RequestOptions.circleCropTransform())
                .into(holder.getView<ImageView>(R.id.iv_head))

        // Each setForegroundColor colours the segment appended just before it, so "部落:" uses
        // color33 and the count and spend part uses red; e.g. 2 friends spending 30 gives
        // "部落:2人/30元".
        SpanUtils.with(holder.getView<TextView>(R.id.tv_earning))
                .append("部落:")
                .setForegroundColor(ColorUtils.getColor(R.color.color33))
                .append("${item.leveloneFriendCount}人/${item.leveloneConsumption}元")
                .setForegroundColor(ColorUtils.getColor(R.color.red))
                .create()
    }
}

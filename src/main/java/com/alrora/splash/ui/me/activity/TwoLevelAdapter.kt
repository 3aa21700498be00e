/*
 * Binds Friend items to the item_friend_two row layout. Each row shows the name and the join time
 * on a second line, plus a circle-cropped Glide avatar with a default-head placeholder. It also
 * shows a two-color consumption label. LoadMoreModule lets the hosting screen attach paging.
 */
package com.alrora.splash.ui.me.activity

import android.widget.ImageView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alrora.splash.R
import com.alrora.splash.modle.bean.Friend

class TwoLevelAdapter : BaseQuickAdapter<Friend, BaseViewHolder>(R.layout.item_friend_two),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Friend) {
        holder.setText(R.id.tv_name, item.nickName)
            .setText(R.id.tv_inviteTime, "加入时间：\n${item.bindSuccessTime}")
        //使用Glide读取图片
        Glide.with(context)
            .load(item.avatarUrl) //图片地址
            .placeholder(R.mipmap.icon_default_head) //默认图片，设置在加载过程显示
            .apply(RequestOptions.circleCropTransform())
            .into(holder.getView<ImageView>(R.id.iv_head))
        // Each setForegroundColor colors the piece appended just before it: the label in color33,
        // the amount plus yuan in colorPrimary.
        SpanUtils.with(holder.getView(R.id.tv_consume)).append("消费:\n")
            .setForegroundColor(ColorUtils.getColor(R.color.color33))
            .append("${item.consumption}元")
            .setForegroundColor(ColorUtils.getColor(R.color.colorPrimary))
            .create()

    }
}

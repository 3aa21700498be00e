package com.alrora.splash.ui.me.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalnofen.library.utils.sys.ScreenUtil
import com.alrora.splash.R
import com.alrora.splash.modle.bean.TribeMemberBean
import com.alrora.splash.utils.ImageLoader

class TribeNumAdepter(data: MutableList<TribeMemberBean>, context: Context) :
    BaseQuickAdapter<TribeMemberBean, BaseViewHolder>(
        R.layout.tribe_member_layout_item, data
    ), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: TribeMemberBean) {
        holder.getView<TextView>(R.id.head_name).text = item.nickName
        item.leveloneFriendCount
        item.leveltwoFriendCount
        item.leveloneIncome

        item.leveltwoIncome!!.toDouble()
        // For example, 3 level-one friends and an income of 12.5 give "3人/12.5元".
        holder.getView<TextView>(R.id.person_pay_tv).text =
            "" + item.leveloneFriendCount.toString() + "人/" + item.leveloneIncome + "元"
        //设置消费
        holder.getView<TextView>(R.id.pay_money).text = "" + item.consumption + "元"
        //进入时间
        holder.getView<TextView>(R.id.join_in_time).text = item.bindSuccessTime
        val career = holder.getView<ImageView>(R.id.rl_sex)
        // Putting the literal first means a null gender falls through to the else branch.
        if ("男" == item.gender) {
            career.setImageResource(R.drawable.ic_man)
        } else if ("女" == item.gender) {
            career.setImageResource(R.drawable.ic_women)
        } else {
            // Resource 0 clears the icon, so a recycled row never shows the previous member's
            // gender.
            career.setImageResource(0)
        }

        //头像加载
        ImageLoader.loadRoundImageUrl(
            holder.getView<ImageView>(R.id.head_iv), item.avatarUrl, ScreenUtil.dip2px(30f),
            R.drawable.ic_launcher, R.drawable.ic_launcher
        )
    }
}

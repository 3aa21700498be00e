/*
 * Binds each follower message into an order_fans_msg_item row. A row shows the follower's nickname
 * and avatar, a fixed "followed you" line, the time and an unread dot. Tapping the avatar opens
 * PersonActivity for that user. Taps on tv_focus are registered as child clicks, so the host
 * handles them through the adapter's child click listener.
 */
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
import kotlinx.android.synthetic.main.order_fans_msg_item.view.*

class FansMsgListAdapter(

) : BaseQuickAdapter<MessagesBean, BaseViewHolder>(R.layout.order_fans_msg_item, null), LoadMoreModule {

    init {

        addChildClickViewIds(
            R.id.tv_focus
        )

    }


    override fun convert(holder: BaseViewHolder, item: MessagesBean) {


        holder.itemView.apply {

            tv_title.text = item.optUserNickName

            level_pic.visibility = View.GONE

            tv_info.text = "关注了你"


            // Cleared on every bind so a recycled row never keeps text from an earlier item.
            tv_text.text = ""

            tv_focus.text = item.optTime

            ImageLoader.loadRoundImageUrl(
                iv_pic,
                item?.optUserAvatar,
                corner = ScreenUtil.dip2px(25f),
                placeholder = R.mipmap.icon_default_head,
                errorholder = R.mipmap.icon_default_head
            )

            this@apply.iv_pic.setOnClickListener {
                // A null optUserId is passed on as the text "null".
                PersonActivity.invoke(this@apply.context, item?.optUserId.toString())

            }


            // readStatus 0 means unread. INVISIBLE rather than GONE keeps the dot's space, so the
            // row layout does not shift.
            if (item.readStatus == 0) {
                this@apply.isread.visibility = View.VISIBLE
            } else {
                this@apply.isread.visibility = View.INVISIBLE
            }


        }
    }

}

/*
 * Binds order message rows in order_msg_item_layout with title, nickname, creation time, the
 * sender's avatar, a file cover image and an order status badge. The badge text comes from
 * OrderStatusUtil, and its colors depend on the status code. Tapping the avatar opens
 * PersonActivity for the message's userId, and tv_focus is registered for child clicks handled by
 * the host. The activity passed in is kept in baseActivity, and convert itself does not read it.
 */
package com.alrora.splash.ui.me.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalnofen.library.utils.sys.ScreenUtil
import com.alrora.splash.R
import com.alrora.splash.ui.me.activity.news.OrderMsgActivity
import com.alrora.splash.ui.me.bean.MessagesBean
import com.alrora.splash.ui.person.PersonActivity
import com.alrora.splash.utils.ImageLoader
import com.alrora.splash.utils.OrderStatusUtil
import kotlinx.android.synthetic.main.order_msg_item_layout.view.*

class OrderMsgListAdapter(activity: OrderMsgActivity) : BaseQuickAdapter<MessagesBean, BaseViewHolder>(R.layout.order_msg_item_layout, null), LoadMoreModule {

    init {

        addChildClickViewIds(
                R.id.tv_focus
        )

    }

    public var baseActivity: OrderMsgActivity = activity;

    override fun convert(holder: BaseViewHolder, item: MessagesBean) {

        holder.itemView.apply {

            tv_title.text = item.title
            tv_info.text = item.nickName
            tv_focus.text = item.createTime


            // level_pic carries the avatar with a 25dp corner and iv_pic the file cover with a 3dp
            // corner. Both fall back to the default head image.
            ImageLoader.loadRoundImageUrl(level_pic, item.avatar, corner = ScreenUtil.dip2px(25f), placeholder = R.mipmap.icon_default_head, errorholder = R.mipmap.icon_default_head)
            ImageLoader.loadRoundImageUrl(iv_pic, item.fileCover, corner = ScreenUtil.dip2px(3f), placeholder = R.mipmap.icon_default_head, errorholder = R.mipmap.icon_default_head)

            state_tv.text=OrderStatusUtil.getStatus(item.status)
            // Codes 0, 2, 3 and 5 to 10 get the gray badge, -1 gets the red one, and 1 and 4 get
            // the orange one. Any other code falls back to gray. For example, status 4 shows
            // cheng2 text on the orange shape.
            if (item.status == 0
                || item.status == 2
                || item.status == 3
                || item.status == 5
                || item.status == 6
                || item.status == 7
                || item.status == 8
                || item.status == 9
                || item.status == 10) {
                state_tv.setTextColor(this.context.getColor(R.color.gray2))
                state_tv.background=this.context.resources.getDrawable(R.drawable.shape_circle_gray5)
            } else if (item.status == -1
                    || item.status == 9) {
                state_tv.setTextColor(this.context.getColor(R.color.red))
                state_tv.background=this.context.resources.getDrawable(R.drawable.shape_circle_red5)
            } else if (item.status == 1
                    || item.status == 4) {
                state_tv.setTextColor(this.context.getColor(R.color.cheng2))
                state_tv.background=this.context.resources.getDrawable(R.drawable.shape_circle_oriange5)
            } else {
                state_tv.setTextColor(this.context.getColor(R.color.gray2))
                state_tv.background=this.context.resources.getDrawable(R.drawable.shape_circle_gray5)
            }


            this@apply.level_pic.setOnClickListener {
                // A null userId is passed on as the text "null".
                PersonActivity.invoke(this@apply.context, item?.userId.toString())
            }

            // readStatus 0 marks unread and shows the dot. Other values hide it while keeping its
            // space.
            if (item.readStatus == 0) {
                this@apply.isread.visibility = View.VISIBLE
            } else {
                this@apply.isread.visibility = View.INVISIBLE
            }

        }
    }

}

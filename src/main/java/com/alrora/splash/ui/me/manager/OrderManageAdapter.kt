/*
 * Binds OrderListBean rows into item_order_manage and supports load-more paging. The status
 * decides whether the action button shows and what it says. The confirmation code appears only for
 * status 2, and taps on the action button are reported through the adapter's child-click
 * mechanism.
 */
package com.alrora.splash.ui.me.manager

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alrora.splash.R
import com.alrora.splash.ui.local.bean.OrderListBean
import com.alrora.splash.utils.format

class OrderManageAdapter :
    BaseQuickAdapter<OrderListBean, BaseViewHolder>(R.layout.item_order_manage),
    LoadMoreModule {
    init {
        // Registering the id is what makes taps on the action button reach the adapter's child
        // click listener.
        addChildClickViewIds(R.id.tv_action1)
    }

    override fun convert(holder: BaseViewHolder, item: OrderListBean) {
        val iv = holder.getView<ImageView>(R.id.iv)
        // An image is loaded only when the list has entries. Just the first entry is used, with a
        // placeholder shown until it arrives.
        if (!item.productImgs.isNullOrEmpty())
            Glide.with(iv)
                .load(item.productImgs!![0])
                .placeholder(R.mipmap.placeholder)
                .into(iv)
        // For example, status 4 shows the button labelled 完成服务. A status such as 3 falls to else
        // and hides the button.
        when (item.status) {
            2 -> {
                holder.setGone(R.id.tv_action1, false).setText(R.id.tv_action1, "开始服务")
            }
            4 -> {
                holder.setGone(R.id.tv_action1, false).setText(R.id.tv_action1, "完成服务")
            }
            6 -> {
                holder.setGone(R.id.tv_action1, false).setText(R.id.tv_action1, "查看用户评价")
            }
            else -> {
                holder.setGone(R.id.tv_action1, true)
            }
        }
        // The price is prefixed with ¥ after format(). The code line is gone for any status other
        // than 2.
        holder.setText(R.id.tv_order_no, item.outTradeNo).setText(R.id.tv_status, item.businessStatus)
            .setText(R.id.tv_title, item.productName)
            .setText(R.id.tv_price, "¥" + item.tradeAmount.format())
            .setText(R.id.tv_code, "确认码：" + item.confirmCode)
            .setGone(R.id.tv_code, item.status != 2)

    }
}

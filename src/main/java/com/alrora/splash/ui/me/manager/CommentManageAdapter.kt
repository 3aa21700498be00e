/*
 * Binds each order to a row showing its first product image, order number, business status,
 * product name, amount with a yuan sign and confirmation code. The order's status decides which
 * parts are visible. tv_action1 is registered for child clicks so the activity's listener receives
 * taps on it, and LoadMoreModule supplies the load-more handling that the activity drives.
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

class CommentManageAdapter :
    BaseQuickAdapter<OrderListBean, BaseViewHolder>(R.layout.item_order_manage), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.tv_action1)
    }

    override fun convert(holder: BaseViewHolder, item: OrderListBean) {
        val imageView = holder.getView<ImageView>(R.id.iv_pic)
        // Loads an image only when the list has at least one entry, and then uses the first.
        if (!item.productImgs.isNullOrEmpty()) {
            Glide.with(imageView)
                .load(item.productImgs[0])
                .placeholder(R.mipmap.placeholder)
                .into(imageView)
        }
        // Only status 7 shows the button, with its fixed label; every other status hides it.
        if (item.status != 7) {
            holder.setGone(R.id.tv_action1, true)
        } else {
            holder.setGone(R.id.tv_action1, false).setText(R.id.tv_action1, "查看用户评价")
        }

        // The confirmation code line is shown only for status 2 and hidden for every other status.
        holder.setText(R.id.tv_order_no, item.outTradeNo)
            .setText(R.id.tv_status, item.businessStatus)
            .setText(R.id.tv_product_name, item.productName)
            .setText(R.id.tv_price, "¥${item.tradeAmount.format()}")
            .setText(R.id.tv_code, "确认码：${item.confirmCode}")
            .setGone(R.id.tv_code, item.status != 2)
    }
}

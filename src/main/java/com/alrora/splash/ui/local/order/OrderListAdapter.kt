/*
 * Binds each order row in a paged list: it loads the buyer avatar and product image, picks the
 * status text, formats the price, and then sets the labels and visibility of three action buttons
 * according to the order status and sign-in fields. Clicks on the action buttons, avatar, contact
 * text and product area are registered as child clicks, so the host tells them apart by view id.
 * Rows are recycled, so every status branch sets the visibility of all three buttons instead of
 * relying on earlier state.
 */
package com.alrora.splash.ui.local.order

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalnofen.library.utils.sys.ScreenUtil
import com.alrora.splash.R
import com.alrora.splash.ui.local.bean.OrderListBean
import com.alrora.splash.utils.ImageLoader
import com.alrora.splash.utils.TimeUtils
import com.alrora.splash.utils.format
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

class OrderListAdapter :
    BaseQuickAdapter<OrderListBean, BaseViewHolder>(R.layout.item_my_order_list),
    LoadMoreModule {

    /**
     * Registering these ids makes the adapter's child click listener fire for them; views not
     * listed here do not report child clicks.
     */
    init {
        addChildClickViewIds(R.id.tv_action1, R.id.tv_action2, R.id.tv_action3,R.id.head_iv,R.id.contact_tv,R.id.product_rl)
    }

    override fun convert(holder: BaseViewHolder, item: OrderListBean) {
        val day_iv = holder.getView<ImageView>(R.id.product_iv)
        val head_iv = holder.getView<ImageView>(R.id.head_iv)
        val images = item.productImgs
        // The avatar is always loaded; the product image only when the product has images, and
        // otherwise shows the default. The avatar uses an 80dp radius so it shows as a circle;
        // the product image gets 4dp corners.
        ImageLoader.loadRoundImageUrl(
            head_iv,
            item.buyerAvatar,
            ScreenUtil.dip2px(80f),
            R.mipmap.icon_default_head, R.mipmap.icon_default_head
        )
        // Reset before any load so a recycled row does not keep the previous item's image when
        // this item has no images.
        day_iv.setImageResource(R.mipmap.icon_default)
        images?.let {
            if (images.isNotEmpty()) {
                ImageLoader.loadRoundImageUrl(
                    day_iv,
                    images[0],
                    ScreenUtil.dip2px(4f),
                    R.mipmap.icon_default, R.mipmap.icon_default
                )
            }
        }
        val businessStatus2 = item.businessStatus2
        var statusTime = ""

        // A status 10 order cancelled by the buyer (cancellerFlag 1) shows a fixed cancelled text;
        // every other case shows businessStatus2. Status 3 overwrites this text further down.
        if (item.status == 10) {
            if (item.cancellerFlag == 1) {
                statusTime = "买家已取消订单"
            } else {
                statusTime = businessStatus2
            }
        } else {
            statusTime = businessStatus2
        }
        // The price goes through format() and then BigDecimal with scale 2, half up, e.g. a string
        // "12.345" shows as "¥12.35元" and "12" as "¥12.00元".
        holder.setText(R.id.tv_name, item.buyerNickName)
            .setText(R.id.tv_status, statusTime)
            .setText(R.id.product_des_tv, item.productName)
            .setText(R.id.ready_to_pay_tv, "付款金额:  ")
            .setText(R.id.contact_tv, "联系买家")
            .setText(
                R.id.price_tv,
                "¥" + BigDecimal(item.tradeAmount.format()).setScale(2, BigDecimal.ROUND_HALF_UP) + "元"
            )
            .setGone(R.id.tv_action1, item.status != 1)
        when (item.status) {
            -1 -> {
                holder.setGone(R.id.tv_action1, false)
                    .setText(R.id.tv_action1, "删除订单")
                    .setGone(R.id.tv_action2, true)
                    .setGone(R.id.tv_action3, true)
            }

            1 -> {
                holder.setGone(R.id.tv_action1, true)
                    .setText(R.id.tv_action1, "· · ·")
                    .setGone(R.id.tv_action2, false)
                    .setText(R.id.tv_action2, "取消订单")
                    .setGone(R.id.tv_action3, true)
            }

            2 -> {
                holder.setGone(R.id.tv_action2, false)
                    .setText(R.id.tv_action2, "取消订单")
                    .setGone(R.id.tv_action3, false)
                    .setText(R.id.tv_action3, "开始服务")
                val format = SimpleDateFormat(TimeUtils.format02)
                var date1: Date = Date()
                try {
                    date1 = format.parse(item.startServiceTime)
                } catch (e: Exception) {
                }
                val date2 = Date()
                // signBtnFlag 1 shows the sign-in button, 2 the forgot-sign-in button, any other
                // value hides the first button.
                if (item.signBtnFlag == 1) {
                    holder.setGone(R.id.tv_action1, false)
                        .setText(R.id.tv_action1, "签到")
                } else if (item.signBtnFlag == 2) {
                    holder.setGone(R.id.tv_action1, false)
                        .setText(R.id.tv_action1, "忘记签到")
                } else {
                    holder.setGone(R.id.tv_action1, true)
                }

            }

            3 -> {
                // If a parse fails, that date and any later one keep the time they were created
                // with; e.g. a bad startServiceTime leaves both dates at about the current time.
                val format = SimpleDateFormat(TimeUtils.format02)
                var date1: Date = Date()
                var date2: Date = Date()
                try {
                    date1 = format.parse(item.startServiceTime)
                    date2 = format.parse(item.endServiceTime)
                } catch (e: Exception) {
                }
                val currentDate = Date()
                // When the buyer has signed in, the first button depends on time: with start 10:00
                // and end 12:00, at 09:00 it shows sign-in, and at 11:00 or after 12:00 it shows
                // forgot-sign-in; exactly at the start time also falls to forgot-sign-in. Cancel
                // and start service are shown in all three cases.
                if (item.buyerSignStatus == 1) {
                    holder.setText(R.id.tv_status, "买家已签到")
                    if (date1.time > currentDate.time) {
                        holder.setGone(R.id.tv_action1, false)
                            .setText(R.id.tv_action1, "签到")
                            .setGone(R.id.tv_action2, false)
                            .setText(R.id.tv_action2, "取消订单")
                            .setGone(R.id.tv_action3, false)
                            .setText(R.id.tv_action3, "开始服务")
                    } else if (date1.time < currentDate.time && date2.time > currentDate.time) {
                        holder.setGone(R.id.tv_action1, false)
                            .setText(R.id.tv_action1, "忘记签到")
                            .setGone(R.id.tv_action2, false)
                            .setText(R.id.tv_action2, "取消订单")
                            .setGone(R.id.tv_action3, false)
                            .setText(R.id.tv_action3, "开始服务")
                    } else {
                        holder.setGone(R.id.tv_action1, false)
                            .setText(R.id.tv_action1, "忘记签到")
                            .setGone(R.id.tv_action2, false)
                            .setText(R.id.tv_action2, "取消订单")
                            .setGone(R.id.tv_action3, false)
                            .setText(R.id.tv_action3, "开始服务")
                    }
                } else {
                    // Otherwise the status reads seller signed in and only the cancel button stays
                    // visible.
                    holder.setText(R.id.tv_status, "卖家已签到")
                    holder.setGone(R.id.tv_action1, true)
                        .setGone(R.id.tv_action2, false)
                        .setText(R.id.tv_action2, "取消订单")
                        .setGone(R.id.tv_action3, true)
                }


                // Applied after the branch above, so signBtnFlag has the final word on the first
                // button, e.g. a buyer-signed order before its start time still hides it when the
                // flag is 0.
                if (item.signBtnFlag == 1) {
                    holder.setGone(R.id.tv_action1, false)
                        .setText(R.id.tv_action1, "签到")
                } else if (item.signBtnFlag == 2) {
                    holder.setGone(R.id.tv_action1, false)
                        .setText(R.id.tv_action1, "忘记签到")
                } else {
                    holder.setGone(R.id.tv_action1, true)
                }
            }

            // Status 4 offers only the finish-service button.
            4 -> {
                holder.setGone(R.id.tv_action1, true)
                    .setText(R.id.tv_action1, "· · ·")
                    .setGone(R.id.tv_action2, false)
                    .setText(R.id.tv_action2, "完成服务")
                    .setGone(R.id.tv_action3, true)
            }
            // Status 5 shows no buttons.
            5 -> {
                holder.setGone(R.id.tv_action1, true)
                    .setGone(R.id.tv_action2, true)
                    .setGone(R.id.tv_action3, true)
            }

            6 -> {
                holder.setGone(R.id.tv_action1, true)
                    .setText(R.id.tv_action1, "· · ·")
                    .setText(R.id.tv_action2, "查看评价")
                    .setGone(R.id.tv_action3, true)
                // The view-evaluation button appears only once the order has at least one
                // evaluation.
                if (item.evaluationCount > 0) {
                    holder.setGone(R.id.tv_action2, false)
                } else {
                    holder.setGone(R.id.tv_action2, true)
                }
            }

            else -> {
                // Any other status, including 10, hides all three buttons.
                holder.setGone(R.id.tv_action1, true)
                holder.setGone(R.id.tv_action2, true)
                holder.setGone(R.id.tv_action3, true)
            }
        }

    }
}

/*
 * Binds each OrderListBean into an order-list row and decides which of the three action buttons
 * show, and with what labels, from the order's status. For every row, convert loads the seller
 * avatar and the first product image, and fills the shop name, status, service name and price. It
 * then applies defaults (tv_action1 hidden unless status is 1, service code hidden), and the
 * status branch overrides them. Because rows are recycled, each branch must set the visibility of
 * every action view it relies on. The child click ids registered in init let the hosting activity
 * react to button, avatar, contact, product and service-code taps, and LoadMoreModule adds paged
 * loading.
 */
package com.alrora.splash.ui.me.activity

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

class MyOrderListAdapter(private var mActivity: MyOrderActivity) : BaseQuickAdapter<OrderListBean, BaseViewHolder>(R.layout.item_my_order_list),
    LoadMoreModule {

    init {
        // These views report taps through the adapter's child-click listener instead of the row
        // click, so the handler can switch on the view id.
        addChildClickViewIds(
            R.id.tv_action1,
            R.id.tv_action2,
            R.id.tv_action3,
            R.id.head_iv,
            R.id.contact_tv,
            R.id.product_rl,
            R.id.service_code_tv
        )
    }

    override fun convert(holder: BaseViewHolder, item: OrderListBean) {
        val mImg = holder.getView<ImageView>(R.id.iv_order)
        val headImg = holder.getView<ImageView>(R.id.head_iv)

        // The avatar falls back to the default head icon both while loading and on error.
        ImageLoader.loadRoundImageUrl(
            headImg,
            item.sellerAvatar,
            ScreenUtil.dip2px(80f),
            R.mipmap.icon_default_head,
            R.mipmap.icon_default_head
        )

        // This guard ensures productImgs[0] exists.
        if (!item.productImgs.isNullOrEmpty()) {
            ImageLoader.loadRoundImageUrl(
                mImg,
                item.productImgs[0],
                ScreenUtil.dip2px(4f),
                R.mipmap.icon_default,
                R.mipmap.icon_default
            )
        } else {
            mImg.setImageResource(R.mipmap.icon_default)
        }

        // Only status 10 combined with cancellerFlag 1 gets the fixed buyer-cancelled label; every
        // other case shows item.status_2 as sent. For example, status 10 with cancellerFlag 0
        // still shows status_2.
        val status = if (item.status == 10 && item.cancellerFlag == 1) "买家已取消订单" else item.status_2

        holder.apply {
            // The price runs the string from tradeAmount.format() through BigDecimal, rounded
            // half-up to two places; for example "12.345" would show as ¥12.35元.
            setText(R.id.shop_name_tv, item.sellerNickName)
                .setText(R.id.tv_status, status)
                .setText(R.id.service_tv, item.productName)
                .setText(R.id.ready_to_pay_tv, "付款金额:  ")
                .setText(R.id.contact_tv, "联系卖家")
                .setText(R.id.service_code_tv, "服务码")


                .setText(R.id.price_tv, "¥" + BigDecimal(item.tradeAmount.format()).setScale(2, BigDecimal.ROUND_HALF_UP) + "元")
            setGone(R.id.tv_action1, item.status != 1)
            setGone(R.id.service_code_tv, true)
        }

        when (item.status) {
            //已取消
            -1 -> {
                holder.setGone(R.id.tv_action1, false).setText(R.id.tv_action1, "删除订单").setGone(R.id.tv_action2, true).setGone(R.id.tv_action3, true)
            }

            //待付款
            1 -> {
                holder.setGone(R.id.tv_action1, true).setText(R.id.tv_action1, "· · ·")
                    .setGone(R.id.tv_action2, false).setText(R.id.tv_action2, "去支付").setBackgroundResource(R.id.tv_action2, R.drawable.shape_30r_blue_mine)
                    .setTextColorRes(R.id.tv_action2, R.color.white).setGone(R.id.tv_action3, false).setText(R.id.tv_action3, "取消订单")
            }
            //待接单
            2 -> {
                holder.setGone(R.id.tv_action1, true).setText(R.id.tv_action1, "· · ·").setGone(R.id.tv_action3, false).setText(R.id.tv_action3, "取消订单")
                    .setGone(R.id.service_code_tv, false)
                // For orders awaiting acceptance, the check-in button shows only while the start
                // time has not yet passed. If startServiceTime does not parse in format02, the
                // start falls back to the current time.
                val format = SimpleDateFormat(TimeUtils.format02)
                val startDate = try {
                    format.parse(item.startServiceTime)
                } catch (e: Exception) {
                    Date()
                }
                // With start 10:00 and now 10:05, this hides check-in; with now 09:55 it shows.
                if (Date().time > startDate.time) {//不允许签到
                    holder.setGone(R.id.tv_action2, true)
                } else {
                    holder.setGone(R.id.tv_action2, false).setText(R.id.tv_action2, "签到")
                        .setBackgroundResource(R.id.tv_action2, R.drawable.shape_30r_white_1px).setTextColorRes(R.id.tv_action2, R.color.clr_999999)
                }
            }
            //服务中
            3 -> {
                holder.setGone(R.id.service_code_tv, false)
                val format = SimpleDateFormat(TimeUtils.format02)
                var startDate = Date()
                var endDate = Date()
                // If a parse throws, any value already parsed is kept and the rest stay at the
                // moment they were created, so a bad startServiceTime leaves both dates at roughly
                // now.
                try {
                    startDate = format.parse(item.startServiceTime)
                    endDate = format.parse(item.endServiceTime)
                } catch (e: Exception) {
                }
                val current = Date()
                //如果卖家已签到
                if (item.sellerSignStatus == 1) {
                    holder.setText(R.id.tv_status, "卖家已签到")
                    //且只要当前没过开始服务时间，就显示 签到 取消订单 投诉
                    if (startDate.time > current.time) {
                        holder.setGone(R.id.tv_action1, false).setText(R.id.tv_action1, "签到").setGone(R.id.tv_action2, false).setText(R.id.tv_action2, "取消订单")
                            .setGone(R.id.tv_action3, false).setText(R.id.tv_action3, "投诉")
                    }
                    //当前过了开始时间，没过结束时间，显示 签到 取消订单 投诉
                    else if (startDate.time < current.time && endDate.time > current.time) {
                        holder.setGone(R.id.tv_action1, false).setText(R.id.tv_action1, "签到").setGone(R.id.tv_action2, false).setText(R.id.tv_action2, "取消订单")
                            .setGone(R.id.tv_action3, false).setText(R.id.tv_action3, "投诉")
                    }
                    else {
                        holder.setGone(R.id.tv_action1, false).setText(R.id.tv_action1, "确认完成服务").setGone(R.id.tv_action2, false)
                            .setText(R.id.tv_action2, "取消订单").setGone(R.id.tv_action3, false).setText(R.id.tv_action3, "投诉")
                    }
                }
                //卖家未签到
                else {
                    holder.setText(R.id.tv_status, "买家已签到")
                    //只显示 取消订单
                    holder.setGone(R.id.tv_action1, true).setGone(R.id.tv_action2, false).setText(R.id.tv_action2, "取消订单").setGone(R.id.tv_action3, true)
                }

            }
            //待评价
            4 -> {
                holder.setGone(R.id.tv_action1, true).setText(R.id.tv_action1, "· · ·").setGone(R.id.tv_action2, false).setText(R.id.tv_action2, "投诉")
                    .setGone(R.id.tv_action3, true)
                holder.setGone(R.id.service_code_tv, true)

            }
            //待确认
            5 -> {
                holder.setGone(R.id.tv_action1, true).setText(R.id.tv_action1, "· · ·").setGone(R.id.tv_action2, false).setText(R.id.tv_action2, "确认完成")
                    .setGone(R.id.tv_action3, true)
            }
            //已完成
            6 -> {
                // The label for tv_action2 is set here, but its visibility depends only on
                // evaluationCount below. tv_action3 is relabelled by complaintCount.
                holder.setGone(R.id.tv_action1, true).setText(R.id.tv_action1, "· · ·").setText(R.id.tv_action2, "评价").setGone(R.id.tv_action3, false)
                    .setText(R.id.tv_action3, "投诉")
                holder.setGone(R.id.service_code_tv, true)
                if (item.complaintCount > 0) {
                    holder.setGone(R.id.tv_action3, false).setText(R.id.tv_action3, "查看投诉")
                } else {
                    holder.setGone(R.id.tv_action3, false).setText(R.id.tv_action3, "投诉")
                }

                if (item.evaluationCount > 0) {
                    holder.setGone(R.id.tv_action2, true) //有评论就屏蔽评论
                } else {
                    holder.setGone(R.id.tv_action2, false)//否则就显示评论
                }
            }
            else -> {
                // Any status not listed hides all three action buttons, so stale buttons from a
                // recycled row do not leak through.
                holder.setGone(R.id.tv_action1, true)
                holder.setGone(R.id.tv_action2, true)
                holder.setGone(R.id.tv_action3, true)
            }
        }

    }

}

package com.alrora.splash.ui.me.manager

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alrora.splash.R
import com.alrora.splash.modle.bean.ProductRecord
import com.alrora.splash.utils.format

class BusinessProductAdapter :
    BaseQuickAdapter<ProductRecord, BaseViewHolder>(R.layout.item_business_product),
    LoadMoreModule {

    /**
     * Registers the three action views so taps on them reach the child-click listener rather than
     * the item click.
     */
    init {
        addChildClickViewIds(R.id.tv_action2, R.id.tv_action1, R.id.tv_action3)
    }

    override fun convert(holder: BaseViewHolder, item: ProductRecord) {
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        // Loading is skipped when there are no images; only the first image is shown.
        if (item.imgs != null && item.imgs.isNotEmpty()) {
            Glide.with(ivImg).load(item.imgs[0]).placeholder(R.mipmap.placeholder).into(ivImg)
        }
        // Each known status sets the labels and visibility of both action views and yields the
        // status label; setGone(id, false) shows a view.
        val opeatelist =
            when (item.status) {
                1 -> {
                    holder.setText(R.id.tv_action2, "编辑")
                        .setGone(R.id.tv_action2, false)
                        .setText(R.id.tv_action1, "删除")
                        .setGone(R.id.tv_action1, false)

                    "待审核"
                }
                2 -> {
                    holder.setText(R.id.tv_action2, "成团")
                        .setGone(R.id.tv_action2, false)
                        .setText(R.id.tv_action1, "取消成团")
                        .setGone(R.id.tv_action1, false)
                    "预定中"
                }
                3 -> {
                    holder.setText(R.id.tv_action2, "编辑")
                        .setGone(R.id.tv_action2, false)
                        .setText(R.id.tv_action1, "删除")
                        .setGone(R.id.tv_action1, false)
                    "已驳回"
                }
                // Status 4 keeps only the cancel action; the other view gets its text but stays
                // hidden.
                4 -> {
                    holder.setText(R.id.tv_action2, "成团")
                        .setGone(R.id.tv_action2, true)
                        .setText(R.id.tv_action1, "取消成团")
                        .setGone(R.id.tv_action1, false)
                    "已成团"
                }
                // Statuses 5 to 7 offer no actions, so both views are hidden.
                5 -> {
                    holder.setGone(R.id.tv_action2, true)
                        .setGone(R.id.tv_action1, true)
                    "未成团"
                }
                6 -> {
                    holder.setGone(R.id.tv_action2, true)
                        .setGone(R.id.tv_action1, true)

                    "服务中"
                }
                7 -> {
                    holder.setGone(R.id.tv_action2, true)
                        .setGone(R.id.tv_action1, true)

                    "已完成"
                }
                else -> ""
            }
        holder.setText(R.id.tv_status, "$opeatelist")
            .setText(R.id.tv_content, "${item.name}")
            .setText(R.id.tv_price, "￥${item.price.format()}")
    }
}

/*
 * Binds one ProfitAmountBean to each row. The text fields are set as they come, and the amount
 * gets a plus sign in front.
 */
package com.alrora.splash.ui.me.adapter

import android.content.Context
import com.alrora.splash.R
import com.alrora.splash.ui.me.bean.ProfitAmountBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The profit records: the product, what the profit came from, when, and the amount earned.
 */
class ProfitAmountAdepter(data: MutableList<ProfitAmountBean>, context: Context) :
    BaseQuickAdapter<ProfitAmountBean, BaseViewHolder>(R.layout.profit_amount_layout_item, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ProfitAmountBean) {
        holder.setText(R.id.title, item.productName)
        holder.setText(R.id.type, item.profitDesc)
        holder.setText(R.id.time, item.createTime)
        // A null amount shows "+0", and 3.5 shows "+3.5".
        holder.setText(R.id.price_num_tv, "+" + (item.profitAmount ?: 0))
    }
}

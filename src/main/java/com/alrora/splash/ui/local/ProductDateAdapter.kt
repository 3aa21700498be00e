/*
 * Binds each TimeChoice to a row showing its start time after a fixed label and its limit number
 * with a suffix.
 */
package com.alrora.splash.ui.local

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alrora.splash.R
import com.alrora.splash.ui.local.bean.TimeChoice

class ProductDateAdapter : BaseQuickAdapter<TimeChoice, BaseViewHolder>(R.layout.item_product_date) {
    init {
        // Taps on the delete icon reach the adapter's child-click listener.
        addChildClickViewIds(R.id.iv_delete)
    }
    override fun convert(holder: BaseViewHolder, item: TimeChoice) {
        holder.setText(R.id.tv_date,"开始时间"+item.startTime)
                .setText(R.id.tv_num,item.limitNumber.toString() + "（人）")
    }



}

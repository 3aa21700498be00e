/*
 * Binds one WalletRecordBean to each row, turning the type and status codes into fixed text. The
 * amount is shown as a deduction.
 */
package com.alrora.splash.ui.me.adapter

import android.content.Context
import com.alrora.splash.R
import com.alrora.splash.ui.me.bean.WalletRecordBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The withdrawal records: where the money went, when, the amount and the review state.
 */
class WalletRecordAdepter(data: MutableList<WalletRecordBean>, context: Context) :
    BaseQuickAdapter<WalletRecordBean, BaseViewHolder>(R.layout.wallet_record_layout_item, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: WalletRecordBean) {
        // Type 1 shows "withdrawn to bank card"; any other type shows "withdrawn to Alipay".
        holder.setText(R.id.title, if (item.type == 1) "提现到银行卡" else "提现到支付宝")
        holder.setText(R.id.time, item.createTime)
        // The amount follows "-¥" as it is, e.g. 50 shows "-¥50".
        holder.setText(R.id.type, "-¥" + item.amount)
        holder.setText(
            R.id.check, when (item.status) {
                0 -> "审核中"
                1 -> "已到账"
                else -> "未通过"
            }
        )
    }
}

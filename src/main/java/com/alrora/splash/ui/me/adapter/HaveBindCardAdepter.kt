/*
 * Binds each BankCardBean to a row: the bank name, the masked number and the logo loaded with
 * Glide. The row's tap listener is set on every bind, so a recycled row always opens the card it
 * currently shows.
 */
package com.alrora.splash.ui.me.adapter

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import com.alrora.splash.R
import com.alrora.splash.ui.me.activity.BankCardActivity
import com.alrora.splash.ui.me.bean.BankCardBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The bound bank cards: bank logo and name, masked number. Tapping a card opens its detail
 * (BankCardActivity) with the card under "bank_card".
 */
class HaveBindCardAdepter(data: MutableList<BankCardBean>, private val mContext: Context) :
    BaseQuickAdapter<BankCardBean, BaseViewHolder>(R.layout.have_bind_card_layout_item, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: BankCardBean) {
        holder.setText(R.id.head_name, item.bankName)
        holder.setText(R.id.card_num, item.codingBankCard)
        // If the logo fails to load, ic_card is shown instead.
        Glide.with(holder.itemView).load(item.bankLogo).error(R.drawable.ic_card)
            .into(holder.getView<ImageView>(R.id.head_iv))
        holder.getView<android.view.View>(R.id.bank_card_view).setOnClickListener {
            // The whole card item goes into the intent under "bank_card", so BankCardActivity
            // reads it from there.
            mContext.startActivity(
                Intent(mContext, BankCardActivity::class.java).putExtra("bank_card", item)
            )
        }
    }
}

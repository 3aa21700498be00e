/*
 * Binds bank card entries into the rows of a selectable list, showing each card's bank name, card
 * number, bank logo and check mark. Which card is checked comes only from each item's flag, so the
 * host must update the flags and refresh the list to change the selection.
 */
package com.alrora.splash.ui.me.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.alrora.splash.R
import com.alrora.splash.common.util.ScreenUtil
import com.alrora.splash.ui.home.list.ListViewHolder
import com.alrora.splash.ui.me.bean.BankCardBean
import com.alrora.splash.utils.ImageLoader

class ChoseCardDialogAdapter(context: Context, layoutResId: Int, data: MutableList<BankCardBean>? = null) :
    BaseQuickAdapter<BankCardBean, ListViewHolder>(layoutResId, data), LoadMoreModule {

    var screenWidth: Int  = ScreenUtil.getInstance(context).screenWidth

    companion object{
        const val TAG ="ListAdapter"
    }

    init {
        // Registering these ids sends taps on the check box and on the row content to the
        // adapter's child-click listener instead of handling them here.
        addChildClickViewIds(R.id.check_box)
        addChildClickViewIds(R.id.content)
    }

    override fun convert(holder: ListViewHolder, item: BankCardBean) {
        holder.setText(R.id.card_bank_name,item.bankName+"（"+ item.codingBankCard+")")
        ImageLoader.loadImageUrl(holder.getView(R.id.bank_logo),item.bankLogo,R.drawable.ic_card,R.drawable.ic_card)
        if(item.isIscheck){
            holder.getView<ImageView>(R.id.checked).visibility= View.VISIBLE
        }else{
            holder.getView<ImageView>(R.id.checked).visibility= View.INVISIBLE
        }
    }
}

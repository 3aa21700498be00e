/*
 * Shows complaint categories as a list of check boxes, each labelled with its category name, and
 * supports load-more paging.
 */
package com.alrora.splash.article.detail.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.alrora.splash.R
import com.alrora.splash.article.detail.bean.ComplaintCategoryBean
import com.alrora.splash.common.util.ScreenUtil
import com.alrora.splash.ui.home.list.ListViewHolder

class ComplainDialogAdapter(context: Context, layoutResId: Int,
                            data: MutableList<ComplaintCategoryBean>? = null) :
        BaseQuickAdapter<ComplaintCategoryBean, ListViewHolder>(layoutResId, data), LoadMoreModule {

    companion object {
        const val TAG = "ListAdapter"
    }
    var screenWidth: Int = 0
    init {
        screenWidth = ScreenUtil.getInstance(context).screenWidth
        // Registering the check box id sends taps on it to the item-child click listener set on
        // the adapter, not just the row click listener.
        addChildClickViewIds(R.id.check_box)
    }


    override fun convert(holder: ListViewHolder, item: ComplaintCategoryBean) {
        holder.setText(R.id.check_box, item.name)
    }

}

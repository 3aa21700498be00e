/*
 * Extends BaseViewHolder, adding only a companion TAG string constant.
 */
package com.alrora.splash.ui.home.list

import android.view.View

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ListViewHolder (view:View): BaseViewHolder(view) {
    companion object{
        const val TAG = "ListViewHold"
    }
}

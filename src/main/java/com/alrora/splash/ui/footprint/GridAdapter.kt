/*
 * Binds FootPrintBean entries into a layout the caller supplies. That layout must contain an
 * origin_img RoundedImageView and an icon_play ImageView. The cover is loaded with Glide, and the
 * play hint shows only for fileCategory 1.
 */
package com.alrora.splash.ui.footprint

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alrora.splash.R
import com.alrora.splash.ui.footprint.bean.FootPrintBean
import com.makeramen.roundedimageview.RoundedImageView

class GridAdapter(context: Context, @LayoutRes layoutResId: Int, data: MutableList<FootPrintBean>? = null) :
    BaseQuickAdapter<FootPrintBean, BaseViewHolder>(layoutResId, data) {
    /**
     * Returns the base lookup unchanged, with a non-null FootPrintBean type.
     */
    override fun getItem(position: Int): FootPrintBean {
        return super.getItem(position)
    }

    override fun convert(helper: BaseViewHolder, item: FootPrintBean) {
        val originImg = helper.getView<RoundedImageView>(R.id.origin_img)
        val playHint = helper.getView<ImageView>(R.id.icon_play)

        // The visibility is set both ways on every bind, so a recycled holder does not keep the
        // previous item's play hint.
        if (item.fileCategory == 1) {
            playHint.visibility = View.VISIBLE
        } else {
            playHint.visibility = View.GONE
        }
        // Glide uses the adapter's context property, not the constructor parameter.
        Glide.with(context).load(item.squareFileCover).into(originImg)
    }
}

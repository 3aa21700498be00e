/*
 * Fills each grid cell by loading the item's URL string into the cell's image view through
 * ImageLoader.
 */
package com.alrora.splash.ui.local

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalnofen.library.utils.sys.ScreenUtil
import com.alrora.splash.R
import com.alrora.splash.utils.ImageLoader

class ProductImgAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_product_img) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val img = holder.getView<ImageView>(R.id.iv_img)
        // The corner value is 3 passed through ScreenUtil.dip2px, and the same placeholder
        // resource fills both drawable arguments.
        ImageLoader.loadRoundImageUrlFitXY(img, item, ScreenUtil.dip2px(3f), R.mipmap.placeholder, R.mipmap.placeholder)
    }
}

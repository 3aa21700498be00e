/*
 * Binds each ProductRecord into an item_product_list row: the first image as background, a
 * circle-cropped avatar, and the name, sales count, price, city and nickname. The city label and
 * the top marker are shown or hidden per item, and LoadMoreModule adds BaseQuickAdapter's paging
 * support.
 */
package com.alrora.splash.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alrora.splash.R
import com.alrora.splash.modle.bean.ProductRecord
import java.math.BigDecimal

class ProductListAdapter(data: MutableList<ProductRecord>? = null) : BaseQuickAdapter<ProductRecord, BaseViewHolder>(R.layout.item_product_list, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ProductRecord) {
        // Only the first entry of imgs is loaded; a null or empty imgs list throws here.
        Glide.with(context).load(item.imgs!![0]).placeholder(R.mipmap.placeholder).into(holder.getView<ImageView>(R.id.iv_bg))
        Glide.with(context).load(item.avatarUrl).apply(RequestOptions.circleCropTransform()).into(holder.getView<ImageView>(R.id.iv_head))
        // The price is rounded half up to two decimals, so a price of 12.5 shows as ¥12.50元.
        holder.setText(R.id.tv_text, item.name)
                .setText(R.id.tv_sale_volume, "销量${item.salesVolume}")
                .setText(R.id.tv_price, "¥" + BigDecimal(item.price).setScale(2, BigDecimal.ROUND_HALF_UP) + "元")
                .setText(R.id.tv_city, item.city.toString())
                .setText(R.id.tv_nickname, item.nickName)

        // A null or empty city hides the label, which also covers the text "null" that toString
        // produces above.
        if (item.city != null && item.city != "") {
            holder.itemView.findViewById<TextView>(R.id.tv_city).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_city).visibility = View.GONE
        }

        // Only a top value of 1 shows the marker; any other value hides it.
        if (item.top == 1) {
            holder.itemView.findViewById<TextView>(R.id.top_iv).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.top_iv).visibility = View.GONE
        }

    }
}

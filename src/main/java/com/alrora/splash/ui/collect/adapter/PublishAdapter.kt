/*
 * Binds PublishEntity rows into publish_layout_item cells for a BaseQuickAdapter list that also
 * supports load-more paging. convert first chooses the thumbnail: the cover for videos and
 * imageUrl otherwise. It then branches on item.status (1, 2, or anything else), and inside each
 * branch on the constructor-chosen type (0, 1, or other), to decide which like, comment, price,
 * sales and city views are visible and what they show. The title and avatar are filled in last for
 * every item. Holders are reused, so any view a branch does not touch keeps the visibility, text
 * or drawable left by the previous binding.
 */
package com.alrora.splash.ui.collect.adapter

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalnofen.library.utils.sys.ScreenUtil
import com.alrora.splash.R
import com.alrora.splash.ui.collect.PublishEntity
import com.alrora.splash.utils.ImageLoader
import java.math.BigDecimal

/**
 * Implementing LoadMoreModule lets this BaseQuickAdapter expose its load-more module, so the
 * owning screen can page in more items.
 */
class PublishAdapter: BaseQuickAdapter<PublishEntity, BaseViewHolder>, LoadMoreModule {

    /**
     * Chooses the layout variant in convert. 0 and 1 have their own branches, and every other
     * value falls to the else branch that shows city, sales and price. It is set only by the
     * secondary constructor and defaults to 0.
     */
    private var type:Int = 0

    constructor() : super(R.layout.publish_layout_item) {
        // Registers both check views for child clicks, so taps on them are reported through the
        // adapter's item-child-click listener with the row position rather than as a plain item
        // click.
        addChildClickViewIds(R.id.cb_like, R.id.cb_message)
    }

    /**
     * Delegates to the no-arg constructor first, so the layout and child-click ids are set up
     * before type is stored.
     */
    constructor(type: Int) : this() {
        this.type = type!!
    }

    /**
     * Runs on every bind, including rebinds of recycled holders. Views are looked up by id on each
     * call, and nothing is cached on the holder.
     */
    override fun convert(holder: BaseViewHolder, item: PublishEntity) {
        val itemView = holder.itemView
        //0 图片，1视频
        if (item.fileCategory == 1) {
            // fileCategory 1 shows the play icon and loads fileCover. Any other value, not only 0,
            // is treated as an image and loads imageUrl.
            itemView.findViewById<ImageView>(R.id.icon_play).visibility = View.VISIBLE
            ImageLoader.loadImageUrl(itemView.findViewById<ImageView>(R.id.iv_title_ic), item.fileCover)
        } else {
            itemView.findViewById<ImageView>(R.id.icon_play).visibility = View.GONE
            ImageLoader.loadImageUrl(itemView.findViewById<ImageView>(R.id.iv_title_ic), item.imageUrl)
        }
        //1审核中、2审核通过、其他未通过
        if(item.status == 1){
            // Status 1 hides both counters first; the type branches below may show one of them
            // again.
            itemView.findViewById<TextView>(R.id.tv_verify_status).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_verify_status).text = "审核中"
            itemView.findViewById<CheckedTextView>(R.id.cb_like).visibility = GONE
            itemView.findViewById<CheckedTextView>(R.id.cb_message).visibility = GONE
            when (type) {
                0 -> {
                    itemView.findViewById<TextView>(R.id.tv_title).visibility = GONE
                    itemView.findViewById<ImageView>(R.id.iv_avatar).visibility = GONE
                    itemView.findViewById<TextView>(R.id.tv_name).visibility = GONE
                    itemView.findViewById<TextView>(R.id.sales_volume).visibility = GONE
                    // Re-shows the comment counter hidden a few lines above, so in type 0 an item
                    // under review shows its comment count but no like count.
                    itemView.findViewById<CheckedTextView>(R.id.cb_message).visibility = VISIBLE
                    itemView.findViewById<CheckedTextView>(R.id.cb_message).text = item.commentCount.toString()
                    itemView.findViewById<TextView>(R.id.tv_name).text = item.authorName
                }
                1 -> {//课程
                    itemView.findViewById<ImageView>(R.id.iv_avatar).visibility = GONE
                    itemView.findViewById<TextView>(R.id.sales_volume).visibility = GONE
                    itemView.findViewById<TextView>(R.id.tv_name)
                        .setTextColor(itemView.resources.getColor(R.color.red))
                    // Double.compareTo returns 1 only when price is strictly greater than 0.0, so
                    // a zero or negative price shows the free label. Example: 9.5 becomes
                    // BigDecimal 9.5, setScale(2, HALF_UP) gives 9.50, and the text reads ¥9.50元.
                    if (item.price.toDouble().compareTo(0.00) == 1) {
                        itemView.findViewById<TextView>(R.id.tv_name).text = "¥"+ BigDecimal(item.price.toDouble()
                        ).setScale(2,BigDecimal.ROUND_HALF_UP)+"元"
                    }else{
                        itemView.findViewById<TextView>(R.id.tv_name).text = "免费"
                    }
                }
                else -> {
                    // For types other than 0 and 1, cb_like is reused to show the city with a
                    // location icon instead of a like count, and cb_message is hidden.
                    itemView.findViewById<ImageView>(R.id.iv_avatar).visibility = GONE
                    itemView.findViewById<TextView>(R.id.sales_volume).visibility = VISIBLE
                    itemView.findViewById<CheckedTextView>(R.id.cb_message).visibility = GONE
                    itemView.findViewById<CheckedTextView>(R.id.cb_like).visibility = VISIBLE
                    itemView.findViewById<CheckedTextView>(R.id.cb_like).text = item.city
                    var rightDrawable =
                        itemView.resources.getDrawable(R.drawable.ic_location);
                    // setCompoundDrawables draws the drawable with the bounds it already has, so
                    // without setBounds its rect would be empty and nothing would show. Here the
                    // size is 30 by 30 pixels, not dp.
                    rightDrawable.setBounds(0, 0, 30, 30);
                    itemView.findViewById<CheckedTextView>(R.id.cb_like).setCompoundDrawables(rightDrawable, null, null, null);
                    itemView.findViewById<TextView>(R.id.sales_volume).text = "销量"+ item.salesVolume
                    itemView.findViewById<TextView>(R.id.tv_name)
                        .setTextColor(itemView.resources.getColor(R.color.red))
                    // This branch has no zero check, so a price of 0 shows ¥0.00元 instead of the
                    // free label used in the type-1 branch.
                    itemView.findViewById<TextView>(R.id.tv_name).text = "¥"+ BigDecimal(item.price.toDouble()
                    ).setScale(2,BigDecimal.ROUND_HALF_UP)+"元"
                }
            }
        }else if(item.status == 2){
            // Approved items hide the status label. The counters are not reset at this level, so
            // each type branch below sets their visibility itself.
            itemView.findViewById<TextView>(R.id.tv_verify_status).visibility = View.GONE
            when (type) {
                0 -> {
                    itemView.findViewById<TextView>(R.id.tv_title).visibility = GONE
                    itemView.findViewById<ImageView>(R.id.iv_avatar).visibility = GONE
                    itemView.findViewById<TextView>(R.id.tv_name).visibility = GONE
                    itemView.findViewById<TextView>(R.id.sales_volume).visibility = GONE
                    itemView.findViewById<CheckedTextView>(R.id.cb_like).visibility = VISIBLE
                    itemView.findViewById<CheckedTextView>(R.id.cb_message).visibility = VISIBLE
                    itemView.findViewById<CheckedTextView>(R.id.cb_like).text = item.likeCount.toString()
                    // The checked state follows likeStatus: only the value 1 counts as liked, and
                    // any other value shows unchecked.
                    itemView.findViewById<CheckedTextView>(R.id.cb_like).isChecked = item.likeStatus == 1
                    itemView.findViewById<CheckedTextView>(R.id.cb_message).text = item.commentCount.toString()
                    itemView.findViewById<TextView>(R.id.tv_name).text = item.authorName
                }
                1 -> {//课程
                    itemView.findViewById<ImageView>(R.id.iv_avatar).visibility = GONE
                    itemView.findViewById<TextView>(R.id.sales_volume).visibility = GONE
                    itemView.findViewById<CheckedTextView>(R.id.cb_like).visibility = VISIBLE
                    itemView.findViewById<CheckedTextView>(R.id.cb_message).visibility = VISIBLE
                    itemView.findViewById<CheckedTextView>(R.id.cb_like).text = item.likeCount.toString()
                    itemView.findViewById<CheckedTextView>(R.id.cb_like).isChecked = item.likeStatus == 1
                    // In the course branch, cb_message gets the selector_collect_not_like drawable
                    // at 40 by 40 pixels and takes its checked state from steponStatus, while its
                    // text is still the comment count.
                    var rightDrawable =
                        itemView.resources.getDrawable(R.drawable.selector_collect_not_like);
                    rightDrawable.setBounds(0, 0, 40, 40);
                    itemView.findViewById<CheckedTextView>(R.id.cb_message).setCompoundDrawables(rightDrawable, null, null, null);
                    itemView.findViewById<CheckedTextView>(R.id.cb_message).text = item.commentCount.toString()
                    itemView.findViewById<CheckedTextView>(R.id.cb_message).isChecked = item.steponStatus == 1
                    itemView.findViewById<TextView>(R.id.tv_name)
                        .setTextColor(itemView.resources.getColor(R.color.red))
                    // Same free-or-price rule as the status-1 course branch: a value above 0.0 is
                    // shown rounded half-up to two decimals.
                    if (item.price.toDouble().compareTo(0.00) == 1) {
                        itemView.findViewById<TextView>(R.id.tv_name).text = "¥"+ BigDecimal(item.price.toDouble()
                        ).setScale(2,BigDecimal.ROUND_HALF_UP)+"元"
                    }else{
                        itemView.findViewById<TextView>(R.id.tv_name).text = "免费"
                    }
                }
                else -> {
                    itemView.findViewById<ImageView>(R.id.iv_avatar).visibility = GONE
                    itemView.findViewById<TextView>(R.id.sales_volume).visibility = VISIBLE
                    itemView.findViewById<CheckedTextView>(R.id.cb_message).visibility = GONE
                    itemView.findViewById<CheckedTextView>(R.id.cb_like).visibility = VISIBLE
                    itemView.findViewById<CheckedTextView>(R.id.cb_like).text = item.city
                    itemView.findViewById<TextView>(R.id.sales_volume).text = "销量"+ item.salesVolume
                    itemView.findViewById<TextView>(R.id.tv_name)
                        .setTextColor(itemView.resources.getColor(R.color.red))
                    if (item.price.toDouble().compareTo(0.00) == 1) {
                        itemView.findViewById<TextView>(R.id.tv_name).text = "¥"+ BigDecimal(item.price.toDouble()
                        ).setScale(2,BigDecimal.ROUND_HALF_UP)+"元"
                    }else{
                        itemView.findViewById<TextView>(R.id.tv_name).text = "免费"
                    }
                    var rightDrawable =
                        itemView.resources.getDrawable(R.drawable.ic_location);
                    // Bounds here are 24 by 30, unlike the 30 by 30 used for the same icon in the
                    // other two status branches.
                    rightDrawable.setBounds(0, 0, 24, 30);
                    itemView.findViewById<CheckedTextView>(R.id.cb_like).setCompoundDrawables(rightDrawable, null, null, null);
                }
            }
        }else{
            // Any status other than 1 or 2, including 0 or negative values, lands here. It shows
            // the not-passed label and hides both counters first.
            itemView.findViewById<TextView>(R.id.tv_verify_status).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_verify_status).text = "未通过"
            itemView.findViewById<CheckedTextView>(R.id.cb_like).visibility = GONE
            itemView.findViewById<CheckedTextView>(R.id.cb_message).visibility = GONE
            when (type) {
                0 -> {
                    itemView.findViewById<TextView>(R.id.tv_title).visibility = GONE
                    itemView.findViewById<ImageView>(R.id.iv_avatar).visibility = GONE
                    itemView.findViewById<TextView>(R.id.tv_name).visibility = GONE
                    itemView.findViewById<TextView>(R.id.sales_volume).visibility = GONE
                    itemView.findViewById<CheckedTextView>(R.id.cb_message).visibility = VISIBLE
                    itemView.findViewById<CheckedTextView>(R.id.cb_message).text = item.commentCount.toString()
                    itemView.findViewById<TextView>(R.id.tv_name).text = item.authorName
                }
                1 -> {//课程
                    itemView.findViewById<ImageView>(R.id.iv_avatar).visibility = GONE
                    itemView.findViewById<TextView>(R.id.sales_volume).visibility = GONE
                    itemView.findViewById<TextView>(R.id.tv_name)
                        .setTextColor(itemView.resources.getColor(R.color.red))
                    if (item.price.toDouble().compareTo(0.00) == 1) {
                        itemView.findViewById<TextView>(R.id.tv_name).text = "¥"+ BigDecimal(item.price.toDouble()
                        ).setScale(2,BigDecimal.ROUND_HALF_UP)+"元"
                    }else{
                        itemView.findViewById<TextView>(R.id.tv_name).text = "免费"
                    }
                }
                else -> {
                    itemView.findViewById<ImageView>(R.id.iv_avatar).visibility = GONE
                    itemView.findViewById<TextView>(R.id.sales_volume).visibility = VISIBLE
                    itemView.findViewById<CheckedTextView>(R.id.cb_message).visibility = GONE
                    itemView.findViewById<CheckedTextView>(R.id.cb_like).visibility = VISIBLE
                    itemView.findViewById<CheckedTextView>(R.id.cb_like).text = item.city
                    var rightDrawable =
                        itemView.resources.getDrawable(R.drawable.ic_location);
                    rightDrawable.setBounds(0, 0, 30, 30);
                    itemView.findViewById<CheckedTextView>(R.id.cb_like).setCompoundDrawables(rightDrawable, null, null, null);
                    itemView.findViewById<TextView>(R.id.sales_volume).text = "销量"+ item.salesVolume
                    itemView.findViewById<TextView>(R.id.tv_name)
                        .setTextColor(itemView.resources.getColor(R.color.red))
                    // As in the status-1 listing branch, the price is printed without a free
                    // check.
                    itemView.findViewById<TextView>(R.id.tv_name).text = "¥"+ BigDecimal(item.price.toDouble()
                    ).setScale(2,BigDecimal.ROUND_HALF_UP)+"元"
                }
            }
        }

        // Set after every branch, so the title text is always filled. Its visibility, though, is
        // only ever changed to GONE, in the type-0 branches.
        itemView.findViewById<TextView>(R.id.tv_title).text = item.title
        // The avatar is loaded for every item even though every branch above hides iv_avatar. The
        // corner radius is 16dp converted to pixels, and icon_default_head is passed for both
        // fallback images.
        ImageLoader.loadRoundImageUrl(itemView.findViewById<ImageView>(R.id.iv_avatar), item.authorAvatar, ScreenUtil.dip2px(16f), R.mipmap.icon_default_head, R.mipmap.icon_default_head)
    }
}

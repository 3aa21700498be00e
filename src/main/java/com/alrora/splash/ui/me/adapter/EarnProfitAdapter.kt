/*
 * Binds PublishEntity rows into the publish_layout_item layout for a paged list that can load more
 * through LoadMoreModule. Each convert call first picks the preview image by fileCategory. It then
 * branches on item.status (1, 2, anything else) and, inside that, on the adapter's type (0, 1,
 * anything else). Together these decide which of the title, name, price, sales, like and comment
 * views show and what they hold. The type is fixed at construction and shared by every row, so one
 * instance renders one list variant; taps on the delete and share buttons go to whatever
 * item-child click listener the host registers.
 */
package com.alrora.splash.ui.me.adapter

import android.view.View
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

/**
 * The no-arg constructor leaves type at 0; the Int constructor runs the init block first and then
 * overwrites type, so both paths register the same child click ids.
 */
class EarnProfitAdapter() :
    BaseQuickAdapter<PublishEntity, BaseViewHolder>(R.layout.publish_layout_item),
    LoadMoreModule {

    /**
     * Chooses the per-row variant in convert; only 0 and 1 are matched explicitly, and every other
     * value falls into the else branches.
     */
    private var type = 0//0
    init {
        // Registers these ids with BaseQuickAdapter so clicks on them reach the item-child click
        // listener with the row position, rather than the whole-row click.
        addChildClickViewIds(R.id.tv_delete, R.id.tv_share)
    }

    constructor(type: Int) : this() {
        this.type = type
    }

    /**
     * Called by BaseQuickAdapter for each bound row; a recycled holder keeps whatever the previous
     * item set on any view a branch here does not touch.
     */
    override fun convert(holder: BaseViewHolder, item: PublishEntity) {
        holder.run {
            itemView.run {

                // fileCategory 1 shows the play overlay and loads fileCover; any other value,
                // including 0, hides the overlay and loads imageUrl.
                when (item.fileCategory) {
                    1 -> {//视频
                        findViewById<ImageView>(R.id.icon_play).visibility = View.VISIBLE
                        ImageLoader.loadImageUrl(findViewById(R.id.iv_title_ic),item.fileCover)
                    }
                    else -> {//图片
                        findViewById<ImageView>(R.id.icon_play).visibility = View.GONE
                        ImageLoader.loadImageUrl(findViewById(R.id.iv_title_ic),item.imageUrl)
                    }
                }

               // Status 1 shows the badge reading "under review" and hides the like and comment
               // counters before the type switch; in type 0 the comment counter is then shown
               // again with commentCount.
               if (item.status == 1){
                   findViewById<TextView>(R.id.tv_verify_status).visibility = View.VISIBLE
                   findViewById<TextView>(R.id.tv_verify_status).text = "审核中"
                   findViewById<CheckedTextView>(R.id.cb_like).visibility = View.GONE
                   findViewById<CheckedTextView>(R.id.cb_message).visibility = View.GONE
                   when(type){
                       0->{
                           findViewById<TextView>(R.id.tv_title).visibility = View.GONE
                           findViewById<ImageView>(R.id.iv_avatar).visibility = View.GONE
                           findViewById<TextView>(R.id.tv_name).visibility = View.GONE
                           findViewById<TextView>(R.id.sales_volume).visibility = View.GONE
                           findViewById<CheckedTextView>(R.id.cb_message).visibility = View.VISIBLE
                           findViewById<CheckedTextView>(R.id.cb_message).text = item.commentCount.toString()
                           findViewById<TextView>(R.id.tv_name).text = item.authorName
                       }
                       1->{
                           findViewById<ImageView>(R.id.iv_avatar).visibility = View.GONE
                           findViewById<TextView>(R.id.sales_volume).visibility = View.GONE
                           findViewById<TextView>(R.id.tv_name).setTextColor(resources.getColor(R.color.red))
                           // Double.compareTo returns 1 only when the price is greater than zero,
                           // so 9.9 renders as "¥9.9" while 0 or a negative price renders as the
                           // free label.
                           if (item.price.toDouble().compareTo(0.0)==1){
                               findViewById<TextView>(R.id.tv_name).text = "¥"+item.price.toString()
                           }else{
                               findViewById<TextView>(R.id.tv_name).text = "免费"
                           }
                       }
                       else ->{
                           findViewById<ImageView>(R.id.iv_avatar).visibility = View.GONE
                           // In this variant the like view is reused to show the city with a
                           // location icon instead of a like count.
                           findViewById<TextView>(R.id.sales_volume).visibility = View.VISIBLE
                           findViewById<CheckedTextView>(R.id.cb_message).visibility = View.GONE
                           findViewById<CheckedTextView>(R.id.cb_like).visibility = View.VISIBLE
                           findViewById<CheckedTextView>(R.id.cb_like).text = item.city
                           val drawableLeft = resources.getDrawable(R.drawable.ic_location)
                           // setCompoundDrawables draws the drawable at its current bounds, so
                           // they must be set first; here it is a 30 by 30 pixel box at the left
                           // of the text.
                           drawableLeft.setBounds(0,0,30,30)
                           findViewById<CheckedTextView>(R.id.cb_like).setCompoundDrawables(drawableLeft,null,null,null)
                           // The sales label is concatenated directly with salesVolume, so a
                           // volume of 12 shows the label followed by 12 with no separator.
                           findViewById<TextView>(R.id.sales_volume).text = "销量"+item.salesVolume
                           findViewById<TextView>(R.id.tv_name).setTextColor(resources.getColor(R.color.red))
                           // Unlike type 1, this branch always prints the yuan sign followed by
                           // the price, even when the price is zero.
                           findViewById<TextView>(R.id.tv_name).text = "¥"+item.price.toString()
                       }
                   }
               }else if (item.status == 2){
                   // Status 2 hides the review badge; types 0 and 1 then fill the like and comment
                   // counters with live counts.
                   findViewById<TextView>(R.id.tv_verify_status).visibility = View.GONE
                   when(type){
                       0->{
                           findViewById<TextView>(R.id.tv_title).visibility = View.GONE
                           findViewById<ImageView>(R.id.iv_avatar).visibility = View.GONE
                           findViewById<TextView>(R.id.tv_name).visibility = View.GONE
                           findViewById<TextView>(R.id.sales_volume).visibility = View.GONE
                           findViewById<CheckedTextView>(R.id.cb_like).visibility = View.VISIBLE
                           findViewById<CheckedTextView>(R.id.cb_message).visibility = View.VISIBLE
                           findViewById<CheckedTextView>(R.id.cb_like).text = item.likeCount.toString()
                           // The checked state mirrors likeStatus: only 1 counts as liked, and any
                           // other value leaves it unchecked.
                           findViewById<CheckedTextView>(R.id.cb_like).isChecked = item.likeStatus == 1
                           findViewById<CheckedTextView>(R.id.cb_message).text = item.commentCount.toString()
                           findViewById<TextView>(R.id.tv_name).text = item.authorName
                       }
                       1->{
                           findViewById<ImageView>(R.id.iv_avatar).visibility = View.GONE
                           findViewById<TextView>(R.id.sales_volume).visibility = View.GONE
                           findViewById<CheckedTextView>(R.id.cb_like).visibility = View.VISIBLE
                           findViewById<CheckedTextView>(R.id.cb_message).visibility = View.VISIBLE
                           findViewById<CheckedTextView>(R.id.cb_like).text = item.likeCount.toString()
                           findViewById<CheckedTextView>(R.id.cb_like).isChecked = item.likeStatus == 1
                           // Here the comment view gets its left icon from
                           // selector_collect_not_like at 40 by 40 pixels, and its checked state
                           // is taken from steponStatus below, not from a comment flag.
                           val drawableLeft = resources.getDrawable(R.drawable.selector_collect_not_like)
                           drawableLeft.setBounds(0,0,40,40)
                           findViewById<CheckedTextView>(R.id.cb_message).setCompoundDrawables(drawableLeft,null,null,null)

                           findViewById<CheckedTextView>(R.id.cb_message).text = item.commentCount.toString()
                           findViewById<CheckedTextView>(R.id.cb_message).isChecked = item.steponStatus == 1
                           findViewById<TextView>(R.id.tv_name).setTextColor(resources.getColor(R.color.red))
                           if (item.price.toDouble().compareTo(0.0)==1){
                               findViewById<TextView>(R.id.tv_name).text = "¥"+item.price.toString()
                           }else{
                               findViewById<TextView>(R.id.tv_name).text = "免费"
                           }
                       }
                       else ->{
                           findViewById<ImageView>(R.id.iv_avatar).visibility = View.GONE
                           findViewById<TextView>(R.id.sales_volume).visibility = View.VISIBLE
                           findViewById<CheckedTextView>(R.id.cb_message).visibility = View.GONE
                           findViewById<CheckedTextView>(R.id.cb_like).visibility = View.VISIBLE
                           findViewById<CheckedTextView>(R.id.cb_like).text = item.city
                           findViewById<TextView>(R.id.sales_volume).text = "销量"+item.salesVolume
                           findViewById<TextView>(R.id.tv_name).setTextColor(resources.getColor(R.color.red))
                           // Status 2 applies the same free-label rule as type 1, whereas the else
                           // branches of the other statuses always print the yuan sign.
                           if (item.price.toDouble().compareTo(0.0)==1){
                               findViewById<TextView>(R.id.tv_name).text = "¥"+item.price.toString()
                           }else{
                               findViewById<TextView>(R.id.tv_name).text = "免费"
                           }
                           val drawableLeft = resources.getDrawable(R.drawable.ic_location)
                           // The location icon here is 24 pixels wide and 30 tall, narrower than
                           // the 30 by 30 box used under the other statuses.
                           drawableLeft.setBounds(0,0,24,30)
                           findViewById<CheckedTextView>(R.id.cb_like).setCompoundDrawables(drawableLeft,null,null,null)
                       }
                   }

               }else{
                   // Any status other than 1 or 2, such as 0 or 3, lands here and shows the badge
                   // reading "not passed"; the rest of this branch matches the status 1 layout.
                   findViewById<TextView>(R.id.tv_verify_status).visibility = View.VISIBLE
                   findViewById<TextView>(R.id.tv_verify_status).text = "未通过"
                   findViewById<CheckedTextView>(R.id.cb_like).visibility = View.GONE
                   findViewById<CheckedTextView>(R.id.cb_message).visibility = View.GONE
                   when(type){
                       0->{
                           findViewById<TextView>(R.id.tv_title).visibility = View.GONE
                           findViewById<ImageView>(R.id.iv_avatar).visibility = View.GONE
                           findViewById<TextView>(R.id.tv_name).visibility = View.GONE
                           findViewById<TextView>(R.id.sales_volume).visibility = View.GONE
                           findViewById<CheckedTextView>(R.id.cb_message).visibility = View.VISIBLE
                           findViewById<CheckedTextView>(R.id.cb_message).text = item.commentCount.toString()
                           findViewById<TextView>(R.id.tv_name).text = item.authorName
                       }
                       1->{
                           findViewById<ImageView>(R.id.iv_avatar).visibility = View.GONE
                           findViewById<TextView>(R.id.sales_volume).visibility = View.GONE
                           findViewById<TextView>(R.id.tv_name).setTextColor(resources.getColor(R.color.red))
                           if (item.price.toDouble().compareTo(0.0)==1){
                               findViewById<TextView>(R.id.tv_name).text = "¥"+item.price.toString()
                           }else{
                               findViewById<TextView>(R.id.tv_name).text = "免费"
                           }
                       }
                       else ->{
                           findViewById<ImageView>(R.id.iv_avatar).visibility = View.GONE
                           findViewById<TextView>(R.id.sales_volume).visibility = View.VISIBLE
                           findViewById<CheckedTextView>(R.id.cb_message).visibility = View.GONE
                           findViewById<CheckedTextView>(R.id.cb_like).visibility = View.VISIBLE
                           findViewById<CheckedTextView>(R.id.cb_like).text = item.city
                           val drawableLeft = resources.getDrawable(R.drawable.ic_location)
                           drawableLeft.setBounds(0,0,30,30)
                           findViewById<CheckedTextView>(R.id.cb_like).setCompoundDrawables(drawableLeft,null,null,null)
                           findViewById<TextView>(R.id.sales_volume).text = "销量"+item.salesVolume
                           findViewById<TextView>(R.id.tv_name).setTextColor(resources.getColor(R.color.red))
                           findViewById<TextView>(R.id.tv_name).text = "¥"+item.price.toString()
                       }
                   }
               }

                // Title and avatar are set after the status switch for every row, even where a
                // branch hid them; the avatar uses a 16dp corner radius converted to pixels, with
                // the default head image passed for both fallback resources.
                findViewById<TextView>(R.id.tv_title).text = item.title
                ImageLoader.loadRoundImageUrl(
                    findViewById(R.id.iv_avatar),
                    item.authorAvatar,
                    ScreenUtil.dip2px(16f),
                    R.mipmap.icon_default_head,
                    R.mipmap.icon_default_head
                )
            }
        }
    }


}

/*
 * Binds FansBean rows into fan_item_layout for a paged fan list, showing the nickname with a
 * gender icon, an optional level badge, the signature, the follow button state and a round avatar.
 * Taps on the follow button are forwarded to the host's item-child click listener.
 */
package com.alrora.splash.ui.me.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalnofen.library.utils.sys.ScreenUtil
import com.alrora.splash.R
import com.alrora.splash.ui.me.bean.FansBean
import com.alrora.splash.utils.ImageLoader

class FansListAdapter : BaseQuickAdapter<FansBean, BaseViewHolder>(
    R.layout.fan_item_layout
), LoadMoreModule {

    init {
        // Only tv_focus is registered, so it is the one child view whose clicks are reported
        // separately from the whole row.
        addChildClickViewIds(R.id.tv_focus);
    }

    override fun convert(holder: BaseViewHolder, item: FansBean) {
        holder.run {
            itemView.run {
                findViewById<TextView>(R.id.tv_title).text = item.nickName
                // Only the exact strings "女" and "男" get an icon; any other gender, including
                // null, clears the right drawable so a recycled row does not keep the previous
                // icon.
                if ("女" == item.gender){
                    val drawableRight = resources.getDrawable(R.drawable.ic_women)
                    // These bounds run from -5 to 25 vertically, which gives a 30 by 30 pixel icon
                    // shifted 5 pixels up from the default top edge.
                    drawableRight.setBounds(0,-5,30,25)
                    findViewById<TextView>(R.id.tv_title).setCompoundDrawables(null,null,drawableRight,null)
                }else if ("男" == item.gender){
                    val drawableRight = resources.getDrawable(R.drawable.ic_man)
                    drawableRight.setBounds(0,-5,30,25)
                    findViewById<TextView>(R.id.tv_title).setCompoundDrawables(null,null,drawableRight,null)
                }else{
                    findViewById<TextView>(R.id.tv_title).setCompoundDrawables(null,null,null,null)
                }
                // An empty levelIcon hides the badge; a null one fails this comparison and still
                // goes to the loading branch.
                if ("" == item.levelIcon){
                    findViewById<ImageView>(R.id.level_pic).visibility = View.GONE
                }else{
                    findViewById<ImageView>(R.id.level_pic).visibility = View.VISIBLE
                    ImageLoader.loadRoundImageUrl(
                        findViewById(R.id.level_pic),
                        item.levelIcon,
                        ScreenUtil.dip2px(1f),
                        R.drawable.ic_v,
                        R.drawable.ic_v
                    )
                }

                findViewById<TextView>(R.id.tv_info).text = item.signature
                // The button is selected only when status is 0; status 1 gives an unselected
                // button with the followed label, and status 2 gives an unselected button with the
                // plain follow label.
                findViewById<TextView>(R.id.tv_focus).isSelected = item.status == 0
                //关注  已关注   互相关注        1：关注  0：取关   3.互相关注
                findViewById<TextView>(R.id.tv_focus).text = if (item.status == 1) "已关注" else if (item.status == 3) "互相关注" else "关注"

                ImageLoader.loadRoundImageUrl(
                    findViewById(R.id.iv_pic),
                    item.avatarUrl,
                    ScreenUtil.dip2px(23f),
                    R.mipmap.icon_default_head,
                    R.mipmap.icon_default_head
                )
            }
        }
    }

}

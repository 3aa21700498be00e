/*
 * Binds each RespBean to an item_model row, showing the first file's image as a rounded thumbnail,
 * the avatar, the video length as minutes:seconds, the title, the nickname, a count and the
 * publish date. ModelActivity drives paging through the LoadMoreModule interface and gets avatar
 * taps through its child-click listener.
 */
package com.alrora.splash.ui.home.model

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalnofen.library.utils.sys.ScreenUtil
import com.alrora.splash.R
import com.alrora.splash.modle.bean.RespBean
import com.alrora.splash.utils.ImageLoader

class ModelAdapter(ctext: ModelActivity) : BaseQuickAdapter<RespBean, BaseViewHolder>(R.layout.item_model), LoadMoreModule {

    var mContext = ctext
    init {
        // Without this registration, the activity's child click listener would not fire for the
        // avatar.
        addChildClickViewIds(R.id.head_img)
    }
    override fun convert(holder: BaseViewHolder, item: RespBean) {
        val imageView = holder.getView<ImageView>(R.id.item_img)
        val headImg = holder.getView<ImageView>(R.id.head_img)
        // The thumbnail is loaded only when there is at least one file, always from the first one.
        if (!item.customerFiles.isNullOrEmpty()) {
            ImageLoader.loadRoundImageUrl(
                imageView,
                item.customerFiles!![0].fileUrl,
                ScreenUtil.dip2px(5f),
                R.mipmap.icon_default,
                R.mipmap.icon_default
            )
        }
        ImageLoader.loadRoundImageUrl(
            headImg,
            item.avatarUrl,
            ScreenUtil.dip2px(30f),
            R.mipmap.icon_default_head,
            R.mipmap.icon_default_head
        )
        //0:01  / 2:56
        val totalSecond = item.customerFiles?.firstOrNull()?.videoDuration ?: 0
        var minute: Int = 0
        var second :Int=0
        // For example, 176 seconds gives 2 and 56, shown as "2:56", and 65 gives "1:05" through
        // zero padding. A duration of zero, a negative one or a missing one shows "0:00".
        if (totalSecond > 0) {
            minute = totalSecond / 60
            second = totalSecond % 60
        }
        holder.setText(R.id.time_length, "$minute:${if (second < 10) "0$second" else second}")?.setText(R.id.title_tv, item.articleTitle)?.setText(R.id.name_tv, item.nickName)?.setText(R.id.person_num, "${item.tribeCount}")
        item.publishTime?.apply {
            // Keeps only the first 10 characters, and shorter strings are shown whole.
            val substring = if (this.length > 10) {
                this.substring(0, 10)
            } else {
                this
            }
            holder.setText(R.id.activity_time, substring)
        }

    }
}

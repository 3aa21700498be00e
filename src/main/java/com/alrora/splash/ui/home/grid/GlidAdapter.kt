/*
 * Binds each RespBean to a two-column grid cell and supports load-more paging. Each cell shows the
 * nickname, like count and like state, and the title only when it is present. It also shows a
 * circle-cropped head image and a cover taken from the first customer file. The cover is spanWidth
 * wide and tall in proportion to that file.
 */
package com.alrora.splash.ui.home.grid

import android.content.Context
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alrora.splash.R
import com.alrora.splash.common.util.ScreenUtil
import com.alrora.splash.modle.bean.RespBean
import com.makeramen.roundedimageview.RoundedImageView

class GlidAdapter(context: Context, layoutResId: Int, data: MutableList<RespBean>? = null) :
    BaseQuickAdapter<RespBean, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    /**
     * Half the screen width, computed once in init; every cover is given this width.
     */
    private var spanWidth = 0

    init {
        // Taps on these two views are reported through the adapter's child-click listener, not as
        // item clicks.
        addChildClickViewIds(
            R.id.cb_like,
            R.id.avatar
        )

        val screenWidth = ScreenUtil.getScreenWidth(context)
        spanWidth = screenWidth / 2
    }

    override fun convert(holder: BaseViewHolder, item: RespBean) {
        holder.setText(R.id.tv_userName, item.nickName)
        holder.setText(R.id.cb_like, item.likeCount.toString())
        val contentText = holder.getView<TextView>(R.id.contentText)
        // The title view collapses when the title is null or empty.
        if ("" == item.articleTitle || item.articleTitle == null) {
            contentText.visibility = View.GONE
        } else {
            contentText.visibility = View.VISIBLE
        }
        holder.setText(R.id.contentText, item.articleTitle)
        val likeChecked = holder.itemView.findViewById<View>(R.id.cb_like) as CheckedTextView
        // Only like == 1 counts as liked; every other value leaves the box unchecked.
        likeChecked.isChecked = item.like == 1
        val options = RequestOptions.circleCropTransform()
        val coverImageView =
            holder.getView<RoundedImageView>(R.id.avatar)

        val imgPlay = holder.getView<ImageView>(R.id.img_play)

        Glide.with(context).load(item.avatarUrl).apply(options).into(holder.getView<ImageView>(R.id.img_head))

        // Requires customerFiles to be non-null and non-empty; only element 0 sizes the cover.
        val file = item.customerFiles!![0]
        // Keeps the file's aspect ratio. For example, a 1080-pixel screen gives spanWidth 540, and
        // a 800x1200 file gives 1200*540/800 = 810. Integer division truncates.
        val height: Int = file.fileHeight * spanWidth / file.fileWidth
        setCoverHeight(coverImageView, height)
        RoundedCorners(18)
        val requestOptions = RequestOptions().transform(
            GlideRoundTransform(7)
        )

        // Category 1 shows the play icon and loads fileCover. Any other category loads fileUrl.
        if (file.fileCategory == 1) { //视频
            imgPlay.visibility = View.VISIBLE
            Glide.with(context).load(file.fileCover).into(coverImageView)
        } else { //照片
            imgPlay.visibility = View.GONE
            setCoverHeight(coverImageView, height)
            Glide.with(context).load(file.fileUrl).into(coverImageView)
        }
    }

    private fun setCoverHeight(cover: View, height: Int) {
        val layoutParams = cover.getLayoutParams()
        // Returns early when the height already matches, so width is written only on a height
        // change.
        if (layoutParams.height == height) {
            return
        }
        layoutParams.height = height
        layoutParams.width = spanWidth
        cover.setLayoutParams(layoutParams)
    }

}

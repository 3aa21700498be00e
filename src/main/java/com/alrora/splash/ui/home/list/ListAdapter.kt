/*
 * Binds each feed entry (RespBean) into a list row and supports load-more paging through
 * LoadMoreModule. The init block caches the screen width and registers the clickable child views
 * before any row is bound. convert then fills the nickname and avatar, sets up the marquee text
 * views, and tags the follow, like and collect toggles before handing them to FollowManager and
 * StatusManager. It also wires the volume icon to the video player and shows only the first
 * attached file. A file whose URL ends in "mp4" goes to a looping video player; any other file is
 * loaded as an image, and both are sized by setCoverHeight from the cached screen width.
 */
package com.alrora.splash.ui.home.list

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView

import cn.jzvd.JzvdStdNew

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dalnofen.library.utils.sys.DensityUtils
import com.alrora.splash.R
import com.alrora.splash.app.data.accountconfig.AccountConfigManager
import com.alrora.splash.common.util.JZMediaExo
import com.alrora.splash.common.util.ScreenUtil
import com.alrora.splash.manager.FollowManager
import com.alrora.splash.manager.StatusManager
import com.alrora.splash.modle.bean.CustomerFile
import com.alrora.splash.modle.bean.RespBean
import com.alrora.splash.utils.ExifUtil
import com.alrora.splash.view.JzvdDanmu
import com.alrora.splash.ui.home.widget.MarqueeTextView
import com.alrora.splash.view.JzvdStdVolume

class ListAdapter(context: Context, layoutResId: Int, data: MutableList<RespBean>? = null) :
    BaseQuickAdapter<RespBean, ListViewHolder>(layoutResId, data), LoadMoreModule {
    var urlMap = HashMap<String, String>()
    /**
     * Assigned once in init from ScreenUtil; setCoverHeight uses it as both the width and the base
     * for every height.
     */
    var screenWidth: Int
    override fun convert(holder: ListViewHolder, item: RespBean) {
        holder.setText(R.id.nickname, item.nickName)
        val danmu =
            holder.itemView.findViewById<MarqueeTextView>(R.id.tv_danmu)
        // Scroll speed is given in dp and converted to pixels, so it scales with screen density.
        danmu.setTextSize(DensityUtils.sp2px(context, 15f).toFloat())
        danmu.setTextColor(context.resources.getColor(R.color.white))
        //滚动的速度
        danmu.setTextSpeed(DensityUtils.dp2px(context, 1.2f).toFloat())
        val follow = holder.itemView.findViewById<CheckedTextView>(R.id.follow)
        // Hides the follow button on the current account's own posts, while still tagging and
        // registering it below.
        if (item.userId != AccountConfigManager.userId) {
            follow.setVisibility(View.VISIBLE)
        } else {
            follow.setVisibility(View.GONE)
        }
        // The tag carries the author's userId so FollowManager receives the user id with the view
        // it registers.
        follow.setTag(item.userId)
        FollowManager.instance.register(follow)
        val like = holder.itemView.findViewById<CheckedTextView>(R.id.like)
        // Like and collect each get their own StatusTag with the same author and article ids; only
        // the flag differs between them.
        var statusTag = StatusManager.StatusTag()
        statusTag.authorId = item.userId
        statusTag.id = item.articleId
        statusTag.type = 1
        statusTag.flag = "like"
        statusTag.showCount = false
        like.tag = statusTag
        StatusManager.instance.register(like)

        val collect = holder.itemView.findViewById<CheckedTextView>(R.id.collect)
        statusTag = StatusManager.StatusTag()
        statusTag.authorId = item.userId
        statusTag.id = item.articleId
        statusTag.type = 1
        statusTag.showCount = false
        statusTag.flag = "collect"
        collect.tag = statusTag
        StatusManager.instance.register(collect)


        val videoView = holder.getView<JzvdDanmu>(R.id.videoplayer)
        val danmuPlayer =
            holder.itemView.findViewById<MarqueeTextView>(R.id.tv_danmu_player)
        danmuPlayer.setTextSize(DensityUtils.sp2px(context, 15f).toFloat())
        danmuPlayer.setTextColor(context.resources.getColor(R.color.white))
        //滚动的速度
        danmuPlayer.setTextSpeed(DensityUtils.dp2px(context, 1.2f).toFloat())
        val volumeView = holder.getView<ImageView>(R.id.volume_status)
        if (JzvdStdVolume.volumeOpen) {
            volumeView.setImageResource(R.drawable.ic_volume_open)
        } else {
            volumeView.setImageResource(R.drawable.ic_volume_close)
        }
        // Holders are recycled, so the volume listener, click handler and visibility listener are
        // set again on every bind to point at this row's player and icon.
        videoView.setVolumeListener(object : JzvdStdVolume.OnVolumeListener {
            override fun onVolumeChange(open: Boolean) {
                if (open) {
                    volumeView.setImageResource(R.drawable.ic_volume_open)
                } else {
                    volumeView.setImageResource(R.drawable.ic_volume_close)
                }
            }
        })
        volumeView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                videoView.clickVolume()
            }
        })
        volumeView.visibility = View.VISIBLE
        // The volume icon is hidden while the player's own controls are showing and returns when
        // they hide, so the two never overlap.
        videoView.setOnControlViewVisibleListener(object : JzvdStdNew.OnControlViewVisibleListener {
            override fun onControlViewVisible(visible: Boolean) {
                if (visible) {
                    volumeView.visibility = View.GONE
                } else {
                    volumeView.visibility = View.VISIBLE
                }
            }
        })

        val imageView = holder.getView<ImageView>(R.id.cover)
        val mapView = holder.itemView.findViewById<ImageView>(R.id.location)
        videoView.setLayoutBottomVisible(true)
        val options = RequestOptions.circleCropTransform()
        Glide.with(context).load(item.avatarUrl).apply(options)
            .into(holder.getView<ImageView>(R.id.avtar))
        // A missing or empty file list hides all media views and skips the EXIF, location and media setup
        // below.
        if (item.customerFiles == null || item.customerFiles!!.isEmpty()) {
            videoView.visibility = View.GONE
            imageView.visibility = View.GONE
            mapView.visibility = View.GONE
            return
        }
        // Only the first attached file is shown, even when the list holds more.
        val mediaUrl = item.customerFiles!![0]
        // 解析并获取exif信息
        val exifInfo = ExifUtil.getExifInfo(mediaUrl)
        // The photo_info container stays visible if either the EXIF text or the device model is
        // present; each line inside is then shown or hidden on its own.
        if (TextUtils.isEmpty(exifInfo) && TextUtils.isEmpty(mediaUrl.tagModel)) {
            holder.setGone(R.id.photo_info, true)
        } else {
            holder.setGone(R.id.photo_info, false)
        }
        if (TextUtils.isEmpty(exifInfo)) {
            holder.setGone(R.id.phone_exif, true)
        } else {
            holder.setText(R.id.phone_exif, exifInfo)
            holder.setGone(R.id.phone_exif, false)
        }
        if (TextUtils.isEmpty(mediaUrl.tagModel)) {
            holder.setGone(R.id.phone_model, true)
        } else {
            holder.setText(R.id.phone_model, ExifUtil.getModel(mediaUrl))
            holder.setGone(R.id.phone_model, false)
        }
        if ((mediaUrl.latitude?.toDouble() ?: -1.0) > 0.0 && (mediaUrl.latitude?.toDouble() ?: -1.0) > 0) {
            mapView.visibility = View.VISIBLE
        } else {
            mapView.visibility = View.GONE
        }

        //设置显示
        val estate = mediaUrl.fileUrl
        // The check is a case-sensitive suffix match, so a URL ending in "MP4" or carrying a query
        // string is treated as an image.
        if (estate.endsWith("mp4")) {
            val video_url = mediaUrl.fileCover
            videoView.visibility = View.VISIBLE
            imageView.visibility = View.GONE
            danmu.visibility = View.GONE
            setCoverHeight(videoView, mediaUrl)
            videoView.setUp(estate, "", 0, JZMediaExo::class.java)
            // The data source is read after setUp so that the looping flag is applied to the URL
            // just set.
            val source = videoView.jzDataSource
            source.looping = true
            Glide.with(videoView.context).load(video_url).into(videoView.posterImageView)
        } else {
            videoView.visibility = View.GONE
            imageView.visibility = View.VISIBLE
            danmu.visibility = View.VISIBLE
            setCoverHeight(imageView, mediaUrl)
            Glide.with(context).load(estate)
                .into(imageView)
        }
    }

    companion object {
        const val TAG = "ListAdapter"
    }

    /**
     * Fits the view to the full screen width and clamps the height ratio between 9:16 and 3:2. For
     * example, with screenWidth 1080, a 1000x2000 file (ratio 2.0) becomes 1620 high. A 2000x1000
     * file (ratio 0.5) becomes 1080*9/16 = 607. A 1920x1080 file has a ratio of exactly 0.5625, so
     * it is not below 9/16 and falls through to 0.5625*1080 = 607.5, truncated to 607.
     */
    private fun setCoverHeight(view: View, file: CustomerFile) {
        val layoutParams = view.layoutParams
        // If either dimension is zero or negative, the ratio cannot be computed and the view is
        // made square.
        if (file.fileWidth > 0 && file.fileHeight > 0) {
            if (file.fileHeight / file.fileWidth.toFloat() > 1.5f) {
                // The multiplication happens before the integer division, so 1080*3/2 gives 1620
                // with no fraction lost first.
                layoutParams.height = screenWidth * 3 / 2
            } else if (file.fileHeight / file.fileWidth.toFloat() < 9f / 16) {
                layoutParams.height = screenWidth * 9 / 16
            } else {
                layoutParams.height = ((file.fileHeight / file.fileWidth.toFloat()) * screenWidth).toInt()
            }
        } else {
            layoutParams.height = screenWidth
        }
        layoutParams.width = screenWidth
        view.layoutParams = layoutParams
    }

    init {
        val util = ScreenUtil.getInstance(context)
        screenWidth = util.screenWidth
        // BaseQuickAdapter routes clicks on these view ids to the adapter's child-click listener.
        // The ids must therefore exist in the row layout for those clicks to be delivered.
        addChildClickViewIds(
            R.id.avtar,
            R.id.follow,
            R.id.nickname,
            R.id.comment,
            R.id.share,
            R.id.cover,
            R.id.article_tools,
            R.id.location,
            R.id.tv_danmu,
            R.id.player_danmu,
            R.id.phone_model
        )
    }
}

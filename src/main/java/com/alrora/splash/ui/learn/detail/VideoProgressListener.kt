/*
 * Watches the playback position of a course's first video and, when its bizStatus is 1, changes
 * the buy UI in two stages. The 60 000 check comes first because any position past it also passes
 * the 10 000 test, and the else-if keeps the two stages apart.
 */
package com.alrora.splash.ui.learn.detail

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alrora.splash.R
import com.alrora.splash.ui.learn.bean.StudyDetailInfoBean
import com.alrora.splash.ui.learn.bean.VideosBean
import com.alrora.splash.ui.learn.callback.ProgressCallBack
import com.alrora.splash.ui.learn.view.CustomJzvd

class VideoProgressListener(
    val activity: StudyDetailActivity,
    val dataItem: StudyDetailInfoBean
) : ProgressCallBack {
    override fun onPosition(position: Long) {
        // For videos with bizStatus 1, playback stops after 60 s and the purchase prompt is shown
        if (position > 60 * 1000 && ((dataItem.videos[0]) as VideosBean).bizStatus == 1) {
            activity.findViewById<TextView>(R.id.tv_go_buy).setOnClickListener(GoBuyClickListener(this))
            activity.findViewById<TextView>(R.id.tv_go_buy).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.tv_go_buy_content).visibility = View.VISIBLE
            activity.findViewById<LinearLayout>(R.id.try_it_see).visibility = View.GONE
            CustomJzvd.releaseAllVideos()
            activity.findViewById<CustomJzvd>(R.id.videoplayer).visibility = View.INVISIBLE
            activity.findViewById<ImageView>(R.id.iv_cover).visibility = View.VISIBLE
        } else if (position > 10 * 1000 && ((dataItem.videos[0]) as VideosBean).bizStatus == 1) {
            activity.findViewById<TextView>(R.id.tv_go_to_buy).text = ""
            activity.findViewById<TextView>(R.id.tv_go_to_buy2).text = "购买教程"
        }
    }

    override fun onProgress(progress: Int) {

    }

}

fun progressListener(activity: StudyDetailActivity, dataItem: StudyDetailInfoBean) =
    VideoProgressListener(activity, dataItem)

/*
 * Handles playback position reports for the video at index position in the activity's dataItem,
 * but only when that video has bizStatus 1. Past one minute it stops all players, hides the player
 * and trial bar, shows the cover and a buy button that opens ConfirmCourseOrderActivity with
 * request code 1001. Past ten seconds it only changes the buy label texts.
 */
package com.alrora.splash.ui.learn.detail

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alrora.splash.R
import com.alrora.splash.ui.learn.callback.ProgressCallBack
import com.alrora.splash.ui.learn.view.CustomJzvd

private class InitPlayerProgressCallBack(var context: StudySeriesDetailActivity, var position: Int) :
    ProgressCallBack {
    override fun onProgress(progress: Int) {
    }

    override fun onPosition(postion: Long) {


        // Position is in milliseconds. At 61000 ms this block runs and returns, so the ten-second
        // branch below is skipped.
        if (postion > 60 * 1000) {
            if (null != context.dataItem) {
                if (null != context.dataItem!!.videos && null != context.dataItem!!.videos[position] && context.dataItem!!.videos[position]!!.bizStatus == 1) {
                    context.findViewById<TextView>(R.id.tv_go_buy).setOnClickListener {
                        context.startActivityForResult(Intent(context, ConfirmCourseOrderActivity::class.java).putExtra("data", context.dataItem), 1001)
                    }
                    context.findViewById<TextView>(R.id.tv_go_buy).visibility = View.VISIBLE
                    context.findViewById<TextView>(R.id.tv_go_buy_content).visibility =
                        View.VISIBLE
                    context.findViewById<LinearLayout>(R.id.try_it_see).visibility = View.GONE
                    // Players are released before the player view is hidden, so playback does not
                    // continue behind the cover.
                    CustomJzvd.releaseAllVideos()
                    context.findViewById<CustomJzvd>(R.id.videoplayer).visibility = View.INVISIBLE
                    context.findViewById<ImageView>(R.id.iv_cover).visibility = View.VISIBLE
                    return
                }
            }
        }




        // Reached between 10000 and 60000 ms, or past a minute if the checks above fail. At 30000
        // ms only the two labels change.
        if (postion > 10 * 1000) {
            if (null != context.dataItem) {
                if (null != context.dataItem!!.videos && null != context.dataItem!!.videos[position] && context.dataItem!!.videos[position]!!.bizStatus == 1) {
                    context.findViewById<TextView>(R.id.tv_go_to_buy).text = ""
                    context.findViewById<TextView>(R.id.tv_go_to_buy2).text = "购买教程"
                }
            }
        }
    }
}

package com.alrora.splash.ui.learn.detail

import com.dalnofen.library.utils.sys.DensityUtils
import com.alrora.splash.R
import com.alrora.splash.app.data.net.XBaseObserver
import com.alrora.splash.common.core.ResultX
import com.alrora.splash.ui.MainActivity
import com.alrora.splash.ui.home.widget.MarqueeTextView
import com.alrora.splash.ui.learn.comment.adapter.StudyCommentResponse
import com.alrora.splash.ui.learn.view.CustomJzvd
import kotlinx.coroutines.launch

class DanmuObserver(private val activity: StudySeriesDetailActivity) :
    XBaseObserver<StudyCommentResponse>() {
    override fun onSuccess(result: ResultX<StudyCommentResponse>) {
        activity.scope.launch {
            // The danmu text is rebuilt from the comment result and kept on the activity for later
            // toggles.
            activity.danmuStr = activity.spellDanmu(result, activity.id)
            val tvDanmuPlayer = activity.findViewById<MarqueeTextView>(R.id.tv_danmu_player)
            // Nothing is set up when the text is empty or the layout lacks tv_danmu_player.
            if (activity.danmuStr.isNullOrEmpty() || tvDanmuPlayer == null) {
                return@launch
            }
            tvDanmuPlayer.textSize =
                DensityUtils.sp2px(activity, 15f)
            tvDanmuPlayer.setTextColor(
                activity.resources.getColor(
                    R.color.white
                )
            )
            // Scroll speed is given in dp and converted to pixels for the screen density.
            tvDanmuPlayer.setTextSpeed(DensityUtils.dp2px(activity, 1.2f))
            activity.findViewById<CustomJzvd>(R.id.videoplayer).setDanmu(tvDanmuPlayer, activity.danmuStr)
            // The switch lives on MainActivity, so its state is shared beyond this screen.
            tvDanmuPlayer.setOnClickListener {
                // Toggle the danmu overlay on each tap
                MainActivity.danmuSwitch = !MainActivity.danmuSwitch
                if (MainActivity.danmuSwitch) {
                    activity.findViewById<CustomJzvd>(R.id.videoplayer).setDanmu(
                        activity.findViewById<MarqueeTextView>(R.id.tv_danmu_player),
                        activity.danmuStr
                    )
                } else {
                    activity.findViewById<CustomJzvd>(R.id.videoplayer).hideDanmu()
                }


            }
        }

    }
}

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

class DanmuObserver(val activity: StudyDetailActivity) :
    XBaseObserver<StudyCommentResponse>() {
    override fun onSuccess(result: ResultX<StudyCommentResponse>) {
        // Work runs in the activity's scope, and the danmu text is rebuilt from this result for
        // the activity's current id.
        activity.scope.launch {
            activity.danmuStr = activity.spellDanmu(result, activity.id)
            // Styling and binding are skipped when there is no text or the layout lacks the
            // marquee view.
            if (!activity.danmuStr.isNullOrEmpty() && activity.findViewById<MarqueeTextView>(R.id.tv_danmu_player) != null) {
                activity.findViewById<MarqueeTextView>(R.id.tv_danmu_player).textSize =
                    DensityUtils.sp2px(activity, 15f).toFloat()
                activity.findViewById<MarqueeTextView>(R.id.tv_danmu_player).setTextColor(activity.resources.getColor(R.color.white))
                activity.findViewById<MarqueeTextView>(R.id.tv_danmu_player)
                    .setTextSpeed(DensityUtils.dp2px(activity, 1.2f))
                activity.findViewById<CustomJzvd>(R.id.videoplayer).setDanmu(
                    activity.findViewById<MarqueeTextView>(R.id.tv_danmu_player),
                    activity.danmuStr
                )
                activity.findViewById<MarqueeTextView>(R.id.tv_danmu_player).setOnClickListener {
                    // The switch is static on MainActivity, so toggling it here changes the state
                    // for every screen that reads it.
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
}

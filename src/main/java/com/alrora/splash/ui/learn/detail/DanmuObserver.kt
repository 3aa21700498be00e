/*
 * Takes a comment response and turns it into a danmu string through the bound screen's spellDanmu,
 * storing it in that screen's danmuStr. If the string is non-empty and tv_danmu_player exists, it
 * styles that marquee and hands it, with the string, to the videoplayer's setDanmu. Tapping the
 * marquee flips MainActivity.danmuSwitch, a flag shared by every screen, and then shows or hides
 * the danmu.
 */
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

/**
 * Serves both course screens; each constructor binds the observer to one of them.
 */
class DanmuObserver private constructor() :
    XBaseObserver<StudyCommentResponse>() {
    /**
     * Uninitialized when bound to the series screen; onSuccess routes that case away before this
     * is read.
     */
    lateinit var activity: StudyDetailActivity
    private var seriesActivity: StudySeriesDetailActivity? = null

    constructor(activity: StudyDetailActivity) : this() {
        this.activity = activity
    }

    constructor(activity: StudySeriesDetailActivity) : this() {
        seriesActivity = activity
    }

    override fun onSuccess(result: ResultX<StudyCommentResponse>) {
        val series = seriesActivity
        if (series != null) return onSeriesSuccess(series, result)
        // The work is launched on the activity's scope rather than run inline in the callback.
        activity.scope.launch {
            activity.danmuStr = activity.spellDanmu(result, activity.id)
            if (!activity.danmuStr.isNullOrEmpty() && activity.findViewById<MarqueeTextView>(R.id.tv_danmu_player) != null) {
                // Size is 15 sp and speed is 1.2 dp, each converted to pixels for the current
                // display density.
                activity.findViewById<MarqueeTextView>(R.id.tv_danmu_player).textSize =
                    DensityUtils.sp2px(activity, 15f).toFloat()
                activity.findViewById<MarqueeTextView>(R.id.tv_danmu_player).setTextColor(activity.resources.getColor(R.color.white))
                activity.findViewById<MarqueeTextView>(R.id.tv_danmu_player)
                    .setTextSpeed(DensityUtils.dp2px(activity, 1.2f).toFloat())
                // This first attach ignores danmuSwitch. If the flag was already false, the danmu
                // shows anyway, and the first tap sets the flag to true and attaches again. If the
                // flag was true, the first tap hides it.
                activity.findViewById<CustomJzvd>(R.id.videoplayer).setDanmu(
                    activity.findViewById<MarqueeTextView>(R.id.tv_danmu_player),
                    activity.danmuStr
                )
                // The listener reads activity.danmuStr at tap time, so if a later response changed
                // it, the newer string is the one shown.
                activity.findViewById<MarqueeTextView>(R.id.tv_danmu_player).setOnClickListener {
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

    /**
     * Same steps as the StudyDetailActivity path, but the marquee is looked up once, and an empty
     * string or a missing view returns from the coroutine early.
     */
    private fun onSeriesSuccess(activity: StudySeriesDetailActivity, result: ResultX<StudyCommentResponse>) {
        activity.scope.launch {
            activity.danmuStr = activity.spellDanmu(result, activity.id)
            val tvDanmuPlayer = activity.findViewById<MarqueeTextView>(R.id.tv_danmu_player)
            if (activity.danmuStr.isNullOrEmpty() || tvDanmuPlayer == null) {
                return@launch
            }
            tvDanmuPlayer.textSize =
                DensityUtils.sp2px(activity, 15f).toFloat()
            tvDanmuPlayer.setTextColor(
                activity.resources.getColor(
                    R.color.white
                )
            )
            tvDanmuPlayer.setTextSpeed(DensityUtils.dp2px(activity, 1.2f).toFloat())
            activity.findViewById<CustomJzvd>(R.id.videoplayer).setDanmu(tvDanmuPlayer, activity.danmuStr)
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

fun danmuObserver(activity: StudyDetailActivity) = DanmuObserver(activity)

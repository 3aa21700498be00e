/*
 * Extends a video player so a marquee text view shows a danmu string while the video plays.
 * setDanmu stores the view and the text and writes the text at once only in state code 5.
 * Otherwise onStatePlaying fills an empty view later when MainActivity.danmuSwitch is set.
 * onStateNormal clears the view through hideDanmu but keeps the stored string. The marquee's
 * clickability follows the bottom controls, so it is clickable only while they are hidden.
 */
package com.alrora.splash.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import cn.jzvd.Jzvd

import com.alrora.splash.R
import com.alrora.splash.ui.MainActivity
import com.alrora.splash.ui.home.widget.MarqueeTextView

open class JzvdDanmu : JzvdStdVolume {
    var danmu: MarqueeTextView? = null
    private var danmuContent = ""

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun init(context: Context) {
        super.init(context)
        // Sets the static Jzvd display type, which every player shares, each time one of these
        // players initializes.
        setVideoImageDisplayType2(2)
    }

    open fun setVideoImageDisplayType2(type: Int) {
        Jzvd.VIDEO_IMAGE_DISPLAY_TYPE = type
        // Requesting a layout of the current player's texture view lets a video already on screen
        // pick up the new display type.
        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.textureView != null) {
            Jzvd.CURRENT_JZVD.textureView.requestLayout()
        }
    }

    override fun startVideo() {
        super.startVideo()
    }

    /**
     * set the danmu view and content, showing the content while playing
     */
    open fun setDanmu(marqueeTextView: MarqueeTextView, danmuContent: String) {
        danmu = marqueeTextView
        this.danmuContent = danmuContent
        if (state == 5) {
            if (danmu?.getmText().isNullOrEmpty() || danmu?.getmText().isNullOrEmpty()) {
                danmu?.setText(this.danmuContent)
            } else if (danmu?.getmText() == danmuContent) {
                //如果是同一个弹幕混流，不重复设置
            } else {
                danmu?.setText(this.danmuContent)
            }
        }
    }

    override fun setAllControlsVisiblity(
        topCon: Int,
        bottomCon: Int,
        startBtn: Int,
        loadingPro: Int,
        posterImg: Int,
        bottomPro: Int,
        retryLayout: Int
    ) {
        super.setAllControlsVisiblity(
            topCon,
            bottomCon,
            startBtn,
            loadingPro,
            posterImg,
            bottomPro,
            retryLayout
        )
        if (danmu != null) {
            // For example, bottomCon equal to View.VISIBLE makes the marquee unclickable, and any
            // other value makes it clickable.
            danmu?.isClickable = bottomCon != View.VISIBLE
        }
    }

    override fun dissmissControlView() {
        if (state != 0
            && state != 8
            && state != 7
        ) {
            // The hiding is posted, so it runs later from the view's message queue. Nothing is
            // hidden in state codes 0, 7 and 8, and the bottom progress bar is shown again unless
            // screen is 2.
            post {
                bottomContainer.visibility = View.INVISIBLE
                if (danmu != null) {
                    danmu?.isClickable = true
                }
                topContainer.visibility = View.INVISIBLE
                startButton.visibility = View.INVISIBLE
                if (mOnControlViewVisibleListener != null) {
                    mOnControlViewVisibleListener.onControlViewVisible(false)
                }
                if (screen != 2) {
                    bottomProgressBar.visibility = View.VISIBLE
                }
            }
        }
    }

    open fun hideDanmu() {
        if (danmu != null) {
            // Only the view's text is cleared; danmuContent is kept, so a later onStatePlaying
            // shows it again.
            danmu?.setText("")
        }
    }

    override fun onStatePlaying() {
        super.onStatePlaying()
        if (MainActivity.danmuSwitch) {
            if (danmu?.getmText().isNullOrEmpty() && !danmuContent.isNullOrEmpty()) {
                danmu?.setText(danmuContent)
            }
        }
    }

    override fun onStateNormal() {
        super.onStateNormal()
        hideDanmu()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_std_with_danmu_volume_button
    }

}

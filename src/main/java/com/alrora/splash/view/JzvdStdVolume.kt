/*
 * Extends the JzvdStdNew player with a mute button whose state is the companion flag volumeOpen,
 * so every instance reads and writes the same setting. That flag sets the player gain at preparing
 * and on each button click, picks the icon on ivVolume and the optional mVolume, and is reported
 * to OnVolumeListener. The bottom bar's height switches between 50 dp and 0. setReplaceView lets
 * outside views stand in for the seek bar, time labels and buttons, and onProgress keeps them
 * updated.
 */
package com.alrora.splash.view

import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import cn.jzvd.JZUtils
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStdNew
import com.dalnofen.library.utils.sys.ScreenUtil
import com.alrora.splash.R

/**
 * 带音量按钮的视频播放控件
 */
open class JzvdStdVolume : JzvdStdNew {

    /**音量按钮*/
    lateinit var ivVolume: ImageView
    /**
     * Clicks on this area go to handleItemClick through onClick.
     */
    var player: RelativeLayout? = null
    var layout_bottom: LinearLayout? = null

    var mOnVolumeListener: OnVolumeListener? = null  //视频播放工具条音量的监听
    var mPlayerVolumeVisibleListener: PlayerVolumeVisibleListener? = null//视频布局中音量图标是否可见

    interface OnVolumeListener {
        /**视频模块 监听 音量开关*/
        fun onVolumeChange(volumeOpen: Boolean)
    }

    interface PlayerVolumeVisibleListener {
        /**视频模块 音量图标是否可见*/
        fun playerVolumeVisible(visible: Boolean)
    }

    /**
     * Empty hook for subclasses. It gets the clicked view for the player area, and null after each
     * UI toggle.
     */
    open fun handleItemClick(view: View?) {}

    /**
     * Nothing in this class changes it. It is only reported when a listener is set.
     */
    var isPlayerVolumeVisible = false
    /**
     * Restored by setScreenNormal and gotoNormalScreen. Only the first setLayoutBottomVisible call
     * writes it.
     */
    var isBottomVisible = true
    var isFirst = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    //初始化音量按钮、底栏和播放区域
    override fun init(context: Context) {
        super.init(context)

        // The !! makes init fail at once if the layout has no view with id volume. layout_bottom
        // and player stay nullable.
        ivVolume = findViewById<ImageView>(R.id.volume)!!
        layout_bottom = findViewById(R.id.layout_bottom)
        player=findViewById(R.id.player)

        ivVolume.setOnClickListener(this)
        player?.setOnClickListener(this)

    }

    override fun getLayoutId(): Int {
        return R.layout.layout_std_with_volume_button
    }


    override fun onPrepared() {
        super.onPrepared()
    }


    override fun onVideoSizeChanged(width: Int, height: Int) {
        super.onVideoSizeChanged(width, height)
        if (height > 0 && height > 0) {
            // A video taller than it is wide gets portrait full screen. For example, 720x1280
            // picks portrait and 1920x1080 picks landscape. FULLSCREEN_ORIENTATION is static on
            // Jzvd.
            if (height > width) {
                Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
    }

    override fun setScreenNormal() {
        super.setScreenNormal()
        setHeight(isBottomVisible)
    }

    override fun setScreenFullscreen() {
        super.setScreenFullscreen()
        // Entering full screen turns sound on and tells the listener, but this method sets no gain
        // itself.
        if (mediaInterface != null) {
            volumeOpen = true
            mOnVolumeListener?.onVolumeChange(volumeOpen)
        }
    }

    override fun onStatePreparing() {
        super.onStatePreparing()
        // Both channels get 1f when volumeOpen is true and 0f otherwise.
        mediaInterface.setVolume(if(volumeOpen) 1f else 0f,
            if(!volumeOpen) 0f else 1f) //按之前的音量状态起播
        mOnVolumeListener?.onVolumeChange(volumeOpen)
        ivVolume.setImageResource(if (volumeOpen) R.drawable.ic_volume_open else R.drawable.ic_volume_close)
        mVolume?.setImageResource(if (volumeOpen) R.drawable.ic_volume_open else R.drawable.ic_volume_close)
    }

    override fun onStatePreparingPlaying() {
        super.onStatePreparingPlaying()
        mOnVolumeListener?.onVolumeChange(volumeOpen)

    }

    //音量按钮切换静音，播放区域交给handleItemClick
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.volume -> {
                clickVolume()
            }
            R.id.player -> {
                handleItemClick(v)
            }
        }
    }

    /**
     * The new listener is called at once, so it starts in sync with the flag.
     */
    fun setVolumeListener(onVolumeListener: OnVolumeListener?) {
        mOnVolumeListener = onVolumeListener
        onVolumeListener?.onVolumeChange(volumeOpen)
    }

    /**
     * 音量开关
     */
    fun clickVolume() {
        // The shared flag flips first, so the listener, the gain and both icons see the new value.
        // The gain is set only when mediaInterface exists.
        volumeOpen = !volumeOpen
        mOnVolumeListener?.onVolumeChange(volumeOpen)
        if (mediaInterface != null) {
            mediaInterface.setVolume(if(volumeOpen) 1f else 0f, if(!volumeOpen) 0f else 1f)
        }
        mVolume?.setImageResource(if (volumeOpen) R.drawable.ic_volume_open else R.drawable.ic_volume_close)
        ivVolume.setImageResource(if (volumeOpen) R.drawable.ic_volume_open else R.drawable.ic_volume_close)
    }

    fun setPlayerVolumeVisibleListener(playerVolumeVisibleListener: PlayerVolumeVisibleListener?) {
        mPlayerVolumeVisibleListener = playerVolumeVisibleListener
        playerVolumeVisibleListener?.playerVolumeVisible(isPlayerVolumeVisible)
    }

    override fun onClickUiToggle() {
        super.onClickUiToggle()
        // Each tap that toggles the controls also reaches handleItemClick with a null view.
        handleItemClick(null)
    }

    ///添加设置底栏是否可见
    fun setLayoutBottomVisible(isVisible: Boolean) {
        setHeight(isVisible)
        // Only the first call's value is stored. Later calls change the height now, but it is
        // reset on the next return to normal screen.
        if (isFirst) {
            isBottomVisible = isVisible
            isFirst = false
        }
    }

    //设置底栏高度
    fun setHeight(isVisible: Boolean) {
        // layout_bottom must have been found in init and have RelativeLayout params, or the !! or
        // the cast throws.
        val params = layout_bottom!!.layoutParams as RelativeLayout.LayoutParams
        params.height = if (isVisible) ScreenUtil.dip2px(50f) else 0
        layout_bottom!!.layoutParams = params
    }

    fun setReplaceView(seekBar: SeekBar?, volume: ImageView?, fullscreen: ImageView, start: TextView?, total: TextView?) {
        this.mSeekBar = seekBar
        seekBar?.setOnSeekBarChangeListener(onSeekBarChangeListener)
        this.mVolume = volume
        this.fullscreen = fullscreen
        this.start = start
        this.total = total
        setStartTimerFlag(0)
        fullscreen.setOnClickListener {
            clickFullscreen()
        }
        // volume is nullable, but the !! here makes a non-null one required.
        mVolume!!.setOnClickListener {
            clickVolume()
        }
    }

    override fun gotoNormalScreen() {
        super.gotoNormalScreen()
        setHeight(isBottomVisible)
    }

    override fun gotoFullscreen() {
        super.gotoFullscreen()
        // Full screen always shows the bottom bar, whatever isBottomVisible holds.
        setHeight(true)
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        super.onProgressChanged(seekBar, progress, fromUser)
        if (fromUser) {
            val duration = duration
            // Progress is a percentage. With a duration of 200000 ms, dragging to 25 shows the
            // time for 50000 ms.
            start?.text = JZUtils.stringForTime(progress * duration / 100)

        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        super.onStopTrackingTouch(seekBar)
    }

    override fun onProgress(progress: Int, position: Long, duration: Long) {
        super.onProgress(progress, position, duration)
        // A zero progress or position is skipped, so the outside seek bar and start label keep
        // their last value. The total label is refreshed on every call.
        if (progress != 0) {
            mSeekBar?.progress = progress
        }
        total?.text = JZUtils.stringForTime(duration)
        if (position != 0L) {
            start?.text = JZUtils.stringForTime(position)
        }
    }

    override fun onStateAutoComplete() {
        super.onStateAutoComplete()
    }

    companion object {
        /**全局标记：是否开启声音 true:有声 false:静音*/
        var volumeOpen=false
    }

    //替换源码Jzvd中的view
    private var fullscreen: ImageView? = null
    private var mSeekBar: SeekBar? = null
    private var mVolume: ImageView? = null
    private var start: TextView? = null
    private var total: TextView? = null
    /**
     * Only stop-tracking is forwarded to this view, and only with a non-null seek bar.
     */
    val onSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

        override fun onStartTrackingTouch(seekBar: SeekBar?) {

        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            if (seekBar != null) {
                this@JzvdStdVolume.onStopTrackingTouch(seekBar)
            }
        }
    }

}

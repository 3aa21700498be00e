package com.alrora.splash.ui.learn.callback

/**
 * 一些数据的回调
 */
interface ProgressCallBack {

    /**
     * @param progress 进度
     */
    fun onProgress(progress: Int)

    /**
     * @param position 播放的位置
     */
    fun onPosition(position: Long)
}

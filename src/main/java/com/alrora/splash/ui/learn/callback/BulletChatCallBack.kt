/*
 * Callback for opening or closing the side bullet-chat posting window.
 */
package com.alrora.splash.ui.learn.callback

import android.view.View

interface BulletChatCallBack {

    /**
     * 左右边弹幕发表窗口开关控制
     */
    fun onOpenCloseBulletChat(view: View)
}

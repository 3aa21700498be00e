/*
 * Runs an action only when AccountConfigManager reports a logged-in user; otherwise it starts the
 * login screen, resolved by class name, from the tapped view's Context.
 */
package com.alrora.splash.utils

import android.content.Intent
import android.view.View
import com.alrora.splash.app.data.accountconfig.AccountConfigManager

/**
 * 需要登录的操作：已登录时直接执行，否则打开登录页。
 */
object LoginUtil {

    /** 登录页（按类名，工具类不依赖界面类） */
    private const val LOGIN_ACTIVITY = "com.alrora.splash.ui.login.LoginActivity"

    interface Action {
        fun action()
    }

    /**
     * @param view 触发操作的控件，用它的 Context 打开登录页
     */
    fun checkLogin(view: View, action: Action) {
        if (AccountConfigManager.isLogin()) {
            action.action()
        } else {
            val intent = Intent().setClassName(view.context, LOGIN_ACTIVITY)
            // Starting an activity from a Context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, or startActivity can throw.
            if (view.context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            view.context.startActivity(intent)
        }
    }
}

/*
 * WeChat login button handler that delegates to LoginActivity.wxLogin.
 */
package com.alrora.splash.ui.login

import android.view.View

class WxLoginClickListener(private val activity: LoginActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.wxLogin()
    }

}

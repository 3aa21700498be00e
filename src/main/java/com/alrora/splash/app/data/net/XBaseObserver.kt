/*
 * Turns each ResultX into callbacks: a success goes to onSuccess. A failure flagged by
 * checkReLogin sends the user to the login screen and clears the stored account. Any other failure
 * or thrown error is toasted on the most recent tracked activity and then passed to onFailed,
 * which, like onSuccess, does nothing here and is meant for subclasses to override.
 */
package com.alrora.splash.app.data.net

import android.content.Intent
import com.alrora.splash.app.App
import com.alrora.splash.app.data.accountconfig.AccountConfigBean
import com.alrora.splash.app.data.accountconfig.AccountConfigManager
import com.alrora.splash.common.core.OnResultListener
import com.alrora.splash.common.core.ResultX
import com.alrora.splash.ui.MainActivity
import com.alrora.splash.ui.login.LoginActivity
import com.luck.picture.lib.tools.ToastUtils
import java.util.NoSuchElementException

open class XBaseObserver<T> : OnResultListener<T>() {

    override fun onNext(t: ResultX<T>) {
        if (t.isSuccess) {
            onSuccess(t)
        } else {
            if (t.checkReLogin()) {
                val intent = Intent()
                val intent1 = Intent()
                intent.setClass(App.getInstance(), MainActivity::class.java)
                intent1.setClass(App.getInstance(), LoginActivity::class.java)
                // Started together, these put MainActivity underneath LoginActivity, so leaving
                // login lands on the main screen.
                val intents = arrayOf(intent, intent1)
                // last() throws NoSuchElementException when no activity is tracked, and the
                // account is still cleared afterwards.
                try {
                    ToastUtils.s(App.getInstance().activities.last(), t.msg.toString())
                    App.getInstance().activities.last().startActivities(intents)
                } catch (e: NoSuchElementException) {
                }
                App.accountConfigBean = null
                AccountConfigManager.logout()
                AccountConfigManager.refreshAccount(AccountConfigBean())


            } else {
                try {
                    ToastUtils.s(App.getInstance().activities.last(), t.msg.toString())
                } catch (e: Exception) {
                }
                onFailed(t.msg.toString())
            }

        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        try {
            ToastUtils.s(App.getInstance().activities.last(), e.toString())
            // onFailed sits inside the try, so it is skipped when showing the toast throws.
            onFailed(e.toString())
        } catch (e: Exception) {

        }

    }

    override fun onFailed(msg: String?) {
    }

    override fun onSuccess(datas: ResultX<T>) {
    }
}

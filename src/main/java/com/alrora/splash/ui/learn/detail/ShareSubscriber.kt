/*
 * On a successful share request, opens a share dialog that carries the returned model. When the
 * share completes, the dialog reports it back to the activity through ShareCompleteListener. On
 * failure, the base handling runs first and a short toast then shows the error message.
 */
package com.alrora.splash.ui.learn.detail

import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ToastUtils
import com.dalnofen.library.data.net.NetError
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.modle.bean.ShareModel
import com.alrora.splash.ui.learn.comment.ShareDialog

internal class ShareSubscriber(private val activity: StudyDetailActivity) : XBaseSubscriberListener<ShareModel>() {
    override fun onSuccess(data: ShareModel?) {
        val dialog = ShareDialog()
        val bundle = bundleOf("data" to data)
        dialog.arguments = bundle
        dialog.setCompleteListener(ShareCompleteListener(activity,data))
        dialog.show(activity.supportFragmentManager, "sd")
    }

    override fun onFail(errorMsg: NetError) {
        super.onFail(errorMsg)
        ToastUtils.showShort(errorMsg.message)
    }
}

/**
 * Factory that lets callers get the subscriber without naming the class.
 */
internal fun shareCallback(activity: StudyDetailActivity) = ShareSubscriber(activity)

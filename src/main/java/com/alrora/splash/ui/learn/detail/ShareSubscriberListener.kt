/*
 * When share data loads, this opens a ShareDialog with the model under the "data" argument. After
 * a share completes, it reports the model's category and targetId through activity.userShare. On
 * failure, the base handling runs first and then the error message is shown as a toast.
 */
package com.alrora.splash.ui.learn.detail

import androidx.core.os.bundleOf

import com.blankj.utilcode.util.ToastUtils
import com.dalnofen.library.data.net.NetError
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.modle.bean.ShareModel
import com.alrora.splash.ui.learn.comment.ShareDialog
import com.umeng.socialize.bean.SHARE_MEDIA

internal class ShareSubscriberListener(private val activity: StudySeriesDetailActivity) :
    XBaseSubscriberListener<ShareModel?>() {
    override fun onSuccess(data: ShareModel?) {
        val sd = ShareDialog()
        val b = bundleOf("data" to data)
        sd.arguments = b
        // The chosen platform is ignored. If data is null, both map values are null.
        sd.setCompleteListener { platform: SHARE_MEDIA? ->
            activity.userShare(
                mapOf(
                    "category" to data?.category,
                    "targetId" to data?.targetId
                )
            )
        }
        sd.show(activity.supportFragmentManager, "sd")
    }
    override fun onFail(errorMsg: NetError) {
        super.onFail(errorMsg)
        ToastUtils.showShort(errorMsg.message)
    }
}

/*
 * When share data arrives, opens a ShareDialog with that data stored under the "data" argument.
 * Once the dialog reports completion, the activity's presenter records the share by category and
 * target id. A failure toasts the error message.
 */
package com.alrora.splash.article.detail

import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ToastUtils
import com.dalnofen.library.data.net.NetError
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.modle.bean.ShareModel
import com.alrora.splash.ui.learn.comment.ShareDialog

class ShareListener(private val activity: ArticleDetailedActivity) : XBaseSubscriberListener<ShareModel>() {
    override fun onSuccess(data: ShareModel?) {

        val dialog = ShareDialog()
        dialog.arguments = bundleOf("data" to data)
        // The share is recorded only if the presenter is non-null; null data puts null values into
        // the map.
        dialog.setCompleteListener {
            activity.mPresenter
                    ?.userShare(mapOf("category" to data?.category, "targetId" to data?.targetId))
        }
        dialog.show(activity.supportFragmentManager, "sd")

    }

    override fun onFail(errorMsg: NetError) {
        super.onFail(errorMsg)
        ToastUtils.showShort(errorMsg.message)
    }
}

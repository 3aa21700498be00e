/*
 * Shows a short toast announcing a successful complaint once the request succeeds.
 */
package com.alrora.splash.article.detail

import com.blankj.utilcode.util.ToastUtils
import com.alrora.splash.app.data.net.XBaseSubscriberListener

class ComplaintSubmitListener : XBaseSubscriberListener<Any>() {
    override fun onSuccess(data: Any?) {
        ToastUtils.showShort("投诉成功")
    }
}

/*
 * Handles the readAllMsg response: success does nothing, and failure runs the base handling, then
 * shows the error message as a short toast.
 */
package com.alrora.splash.ui.me.activity.news

import com.blankj.utilcode.util.ToastUtils
import com.dalnofen.library.data.net.NetError
import com.alrora.splash.app.data.net.XBaseSubscriberListener

class OrderMsgReadListener : XBaseSubscriberListener<Any>() {
    override fun onSuccess(data: Any?) {


    }
    override fun onFail(errorMsg: NetError) {
        super.onFail(errorMsg)
        ToastUtils.showShort(errorMsg.message)
    }
}

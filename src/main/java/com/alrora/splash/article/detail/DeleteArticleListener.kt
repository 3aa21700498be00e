/*
 * On a successful delete, posts a DeleteArticleEvent with the article id on the default EventBus.
 * On failure it runs the base handling and then toasts the error message.
 */
package com.alrora.splash.article.detail

import com.blankj.utilcode.util.ToastUtils
import com.dalnofen.library.data.net.NetError
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.ui.learn.comment.event.DeleteArticleEvent
import org.greenrobot.eventbus.EventBus

class DeleteArticleListener(private val articleId: Long) : XBaseSubscriberListener<Any>() {
    override fun onSuccess(response: Any?) {
        EventBus.getDefault().post(DeleteArticleEvent(articleId))
    }

    override fun onFail(errorMsg: NetError) {
        super.onFail(errorMsg)
        ToastUtils.showShort(errorMsg.message)
    }
}

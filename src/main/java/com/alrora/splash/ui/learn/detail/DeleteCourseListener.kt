package com.alrora.splash.ui.learn.detail

import com.blankj.utilcode.util.ToastUtils
import com.dalnofen.library.data.net.NetError
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.ui.learn.comment.event.DeleteCourseEvent
import org.greenrobot.eventbus.EventBus

class DeleteCourseListener (val courseId: Long) : XBaseSubscriberListener<Any>() {
    override fun onSuccess(response: Any?) {
        // Any successful response, even a null one, posts the event so subscribers can drop this
        // course. The response body itself is never read.
        EventBus.getDefault().post(DeleteCourseEvent(courseId))
    }

    override fun onFail(errorMsg: NetError) {
        super.onFail(errorMsg)
        ToastUtils.showShort(errorMsg.message)
    }
}

fun deleteCourseCallback(courseId: Long) = DeleteCourseListener(courseId)

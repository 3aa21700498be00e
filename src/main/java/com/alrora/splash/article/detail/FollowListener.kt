/*
 * Handles the answer to a follow or unfollow request. On success it records the new state for
 * userId in FollowManager. On failure it runs the base handling and then shows the error's message
 * as a toast.
 */
package com.alrora.splash.article.detail

import com.blankj.utilcode.util.ToastUtils
import com.dalnofen.library.data.net.NetError
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.manager.FollowManager

class FollowListener(
        private val isAddAttention: Boolean,
        private val userId: String
) : XBaseSubscriberListener<Any>() {
    /**
     * Follow state is stored only on success: 1 after following, 2 after unfollowing.
     */
    override fun onSuccess(data: Any?) {
        if (isAddAttention) {
            FollowManager.instance.putFollow(userId, 1)
        }else{
            FollowManager.instance.putFollow(userId, 2)
        }
    }

    override fun onFail(errorMsg: NetError) {
        super.onFail(errorMsg)
        ToastUtils.showShort(errorMsg.message)
    }
}

/*
 * focusStatus 1 or 3 calls follow with false, and any other value calls it with true; the userId
 * is passed as its string form.
 */
package com.alrora.splash.ui.learn.detail

import com.alrora.splash.utils.LoginUtil

class FollowAction(val owner: FollowClickListener) : LoginUtil.Action {
    override fun action() {
        if (owner.dataItem.focusStatus == 1 || owner.dataItem.focusStatus == 3) {
            owner.activity.follow(owner.dataItem.userId.toString(), false)
        } else {
            owner.activity.follow(owner.dataItem.userId.toString(), true)
        }
    }

}

/*
 * When run, likeStatus 0 calls studyPraise() and any other value calls unStudyPraise() on the
 * owner's activity.
 */
package com.alrora.splash.ui.learn.detail

import com.alrora.splash.utils.LoginUtil

class LikeAction(val owner: LikeClickListener) : LoginUtil.Action {
    override fun action() {
        if (owner.dataItem.likeStatus == 0) {
            owner.activity.studyPraise()
        } else {
            owner.activity.unStudyPraise()
        }
    }

}

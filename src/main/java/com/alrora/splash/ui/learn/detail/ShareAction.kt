/*
 * Calls showShare on the owner's StudyDetailActivity, so the owner's activity must be initialized.
 */
package com.alrora.splash.ui.learn.detail

import com.alrora.splash.utils.LoginUtil

class ShareAction(val owner: ShareClickListener) : LoginUtil.Action {
    override fun action() {
        owner.activity.showShare()
    }

}

package com.alrora.splash.ui.learn.detail

import android.view.View
import com.alrora.splash.ui.learn.bean.StudyDetailInfoBean
import com.alrora.splash.utils.LoginUtil

class LikeClickListener(val activity: StudyDetailActivity, val dataItem: StudyDetailInfoBean) :
    View.OnClickListener {

    override fun onClick(v: View) {
        // Unlike the follow and share listeners, the login check uses the clicked view.
        LoginUtil.checkLogin(v, LikeAction(this))
    }
}

package com.alrora.splash.ui.learn.detail

import android.view.View
import com.alrora.splash.ui.learn.bean.StudyDetailInfoBean
import com.alrora.splash.utils.LoginUtil

class CollectClickListener(val activity: StudyDetailActivity, val dataItem: StudyDetailInfoBean) : View.OnClickListener {
    override fun onClick(v: View) {
        // Collecting requires login; the check is anchored on the clicked view.
        LoginUtil.checkLogin(v, CollectAction(this))
    }

}

package com.alrora.splash.ui.learn.detail

import android.view.View
import android.widget.CheckedTextView
import com.alrora.splash.R
import com.alrora.splash.ui.learn.bean.StudyDetailInfoBean
import com.alrora.splash.utils.LoginUtil

class FollowClickListener(val activity: StudyDetailActivity, val dataItem: StudyDetailInfoBean) : View.OnClickListener {
    override fun onClick(v: View) {
        // Login is checked against the comment view, not v; following runs only once logged in.
        LoginUtil.checkLogin(activity.findViewById<CheckedTextView>(R.id.cb_comment), FollowAction(this))
    }

}

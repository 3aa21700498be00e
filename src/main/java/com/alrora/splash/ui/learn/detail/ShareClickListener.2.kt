package com.alrora.splash.ui.learn.detail

import android.view.View
import android.widget.CheckedTextView
import com.alrora.splash.R
import com.alrora.splash.utils.LoginUtil

class ShareClickListener(private val activity: StudySeriesDetailActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Sharing requires login; cb_comment, not the clicked view, is handed to the check.
        LoginUtil.checkLogin(activity.findViewById<CheckedTextView>(R.id.cb_comment), object : LoginUtil.Action {
            override fun action() {
                activity.showShare()
            }
        })

    }

}

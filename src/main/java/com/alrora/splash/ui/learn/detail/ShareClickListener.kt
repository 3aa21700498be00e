package com.alrora.splash.ui.learn.detail

import android.view.View
import android.widget.CheckedTextView
import com.alrora.splash.R
import com.alrora.splash.utils.LoginUtil

class ShareClickListener(val activity: StudyDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Sharing opens only after login; the check is anchored on the comment view.
        LoginUtil.checkLogin(activity.findViewById<CheckedTextView>(R.id.cb_comment), ShareAction(this))
    }

}

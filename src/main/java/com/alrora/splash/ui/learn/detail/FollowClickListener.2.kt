package com.alrora.splash.ui.learn.detail

import android.view.View
import android.widget.CheckedTextView
import com.alrora.splash.R
import com.alrora.splash.ui.learn.bean.StudyDetailInfoBean
import com.alrora.splash.utils.LoginUtil

class FollowClickListener(
    private val activity: StudySeriesDetailActivity,
    private val dataItem: StudyDetailInfoBean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The cb_comment view anchors the login check; the clicked view is ignored.
        LoginUtil.checkLogin(activity.findViewById<CheckedTextView>(R.id.cb_comment), object : LoginUtil.Action {
            override fun action() {
                // Status 1 or 3 means already followed, so unfollow
                if (dataItem.focusStatus == 1 || dataItem.focusStatus == 3) {
                    activity.follow(dataItem.userId.toString(), false)
                } else {
                    // Any other focusStatus, such as 0 or 2, sends a follow request.
                    activity.follow(dataItem.userId.toString(), true)
                }


            }
        })

    }
}

package com.alrora.splash.ui.learn.detail

import android.view.View
import com.alrora.splash.ui.learn.bean.StudyDetailInfoBean
import com.alrora.splash.utils.LoginUtil

class LikeClickListener(private val activity: StudySeriesDetailActivity, val dataItem: StudyDetailInfoBean) : View.OnClickListener {
    override fun onClick(v: View) {
        LoginUtil.checkLogin(v, object : LoginUtil.Action {
            override fun action() {
                // Only status 0 counts as not liked; any other value, even an unexpected one,
                // removes the like.
                if (dataItem.likeStatus == 0) {
                    activity.studyPraise()
                } else {
                    activity.unStudyPraise()
                }

            }
        })
    }
}

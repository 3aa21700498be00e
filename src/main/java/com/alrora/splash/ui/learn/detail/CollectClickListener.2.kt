package com.alrora.splash.ui.learn.detail

import android.view.View
import com.alrora.splash.ui.learn.bean.StudyDetailInfoBean
import com.alrora.splash.utils.LoginUtil

class CollectClickListener(private val activity: StudySeriesDetailActivity, val dataItem: StudyDetailInfoBean) : View.OnClickListener {
    override fun onClick(v: View) {
        LoginUtil.checkLogin(v, object : LoginUtil.Action {
            override fun action() {
                // Only status 0 counts as not collected; any other value, even an unexpected one,
                // uncollects.
                if (dataItem.collectionStatus == 0) {
                    activity.collect()
                } else {
                    activity.unCollect()
                }
            }
        })

    }
}

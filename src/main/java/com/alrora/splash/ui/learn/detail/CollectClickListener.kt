/*
 * Turns a tap on the collect control into a collect or uncollect call, gated by
 * LoginUtil.checkLogin with the tapped view. collectionStatus is read when the action runs, not
 * when the listener is built, so changes made to dataItem after construction decide which call is
 * made.
 */
package com.alrora.splash.ui.learn.detail

import android.view.View
import com.alrora.splash.ui.learn.bean.StudyDetailInfoBean
import com.alrora.splash.utils.LoginUtil

/**
 * Serves both course screens: built for StudyDetailActivity it runs CollectAction, built for
 * StudySeriesDetailActivity it calls that screen directly.
 */
class CollectClickListener private constructor(val dataItem: StudyDetailInfoBean) : View.OnClickListener {
    /**
     * Left uninitialized on instances built for the series screen, where reading it throws;
     * onClick checks seriesActivity first so that path never touches it.
     */
    lateinit var activity: StudyDetailActivity
    private var seriesActivity: StudySeriesDetailActivity? = null

    constructor(activity: StudyDetailActivity, dataItem: StudyDetailInfoBean) : this(dataItem) {
        this.activity = activity
    }

    constructor(activity: StudySeriesDetailActivity, dataItem: StudyDetailInfoBean) : this(dataItem) {
        seriesActivity = activity
    }

    override fun onClick(v: View) {
        val series = seriesActivity
        if (series != null) return onSeriesClick(series, v)
        LoginUtil.checkLogin(v, CollectAction(this))
    }

    private fun onSeriesClick(activity: StudySeriesDetailActivity, v: View) {
        LoginUtil.checkLogin(v, object : LoginUtil.Action {
            override fun action() {
                if (dataItem.collectionStatus == 0) {
                    activity.collect()
                } else {
                    activity.unCollect()
                }
            }
        })

    }
}

/**
 * Builds only the StudyDetailActivity variant.
 */
fun collectListener(activity: StudyDetailActivity, dataItem: StudyDetailInfoBean) =
    CollectClickListener(activity, dataItem)

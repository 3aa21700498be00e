/*
 * Turns a tap on the like control into a praise or unpraise call, gated by LoginUtil.checkLogin
 * with the tapped view. likeStatus is read when the action runs, so changes made to dataItem after
 * construction decide which call is made.
 */
package com.alrora.splash.ui.learn.detail

import android.view.View
import com.alrora.splash.ui.learn.bean.StudyDetailInfoBean
import com.alrora.splash.utils.LoginUtil

/**
 * Serves both course screens: built for StudyDetailActivity it runs LikeAction, built for
 * StudySeriesDetailActivity it calls that screen directly.
 */
class LikeClickListener private constructor(val dataItem: StudyDetailInfoBean) :
    View.OnClickListener {
    /**
     * Left uninitialized on series-screen instances, where reading it throws; onClick checks
     * seriesActivity first.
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
        LoginUtil.checkLogin(v, LikeAction(this))
    }

    private fun onSeriesClick(activity: StudySeriesDetailActivity, v: View) {
        LoginUtil.checkLogin(v, object : LoginUtil.Action {
            override fun action() {
                if (dataItem.likeStatus == 0) {
                    activity.studyPraise()
                } else {
                    activity.unStudyPraise()
                }

            }
        })
    }
}

/**
 * Builds only the StudyDetailActivity variant; the series variant comes from the public
 * constructor.
 */
fun likeListener(activity: StudyDetailActivity, dataItem: StudyDetailInfoBean) =
    LikeClickListener(activity, dataItem)

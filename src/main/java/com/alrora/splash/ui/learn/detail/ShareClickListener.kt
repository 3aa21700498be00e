/*
 * Routes a share tap through LoginUtil.checkLogin to the bound screen's showShare, passing the
 * screen's cb_comment view instead of the tapped view.
 */
package com.alrora.splash.ui.learn.detail

import android.view.View
import android.widget.CheckedTextView
import com.alrora.splash.R
import com.alrora.splash.utils.LoginUtil

/**
 * Serves both course screens: built for StudyDetailActivity it runs ShareAction, built for
 * StudySeriesDetailActivity it calls that screen directly.
 */
class ShareClickListener private constructor() : View.OnClickListener {
    /**
     * Uninitialized on series-screen instances; ShareAction reads it, so ShareAction is only built
     * on the non-series path.
     */
    lateinit var activity: StudyDetailActivity
    private var seriesActivity: StudySeriesDetailActivity? = null

    constructor(activity: StudyDetailActivity) : this() {
        this.activity = activity
    }

    constructor(activity: StudySeriesDetailActivity) : this() {
        seriesActivity = activity
    }

    override fun onClick(v: View) {
        val series = seriesActivity
        if (series != null) return onSeriesClick(series)
        LoginUtil.checkLogin(activity.findViewById<CheckedTextView>(R.id.cb_comment), ShareAction(this))
    }

    private fun onSeriesClick(activity: StudySeriesDetailActivity) {
        LoginUtil.checkLogin(activity.findViewById<CheckedTextView>(R.id.cb_comment), object : LoginUtil.Action {
            override fun action() {
                activity.showShare()
            }
        })

    }

}

/**
 * Builds only the StudyDetailActivity variant; series screens use the public constructor.
 */
fun shareListener(activity: StudyDetailActivity) = ShareClickListener(activity)

/*
 * Turns a tap on the follow control into a follow call, with the boolean chosen from
 * dataItem.focusStatus when the action runs, gated by LoginUtil.checkLogin. Unlike the like and
 * collect listeners, checkLogin gets the cb_comment view looked up on the screen, not the tapped
 * view, so the tapped view is never used.
 */
package com.alrora.splash.ui.learn.detail

import android.view.View
import android.widget.CheckedTextView
import com.alrora.splash.R
import com.alrora.splash.ui.learn.bean.StudyDetailInfoBean
import com.alrora.splash.utils.LoginUtil

/**
 * Serves both course screens: built for StudyDetailActivity it runs FollowAction, built for
 * StudySeriesDetailActivity it calls that screen directly.
 */
class FollowClickListener private constructor(val dataItem: StudyDetailInfoBean) : View.OnClickListener {
    /**
     * Uninitialized on series-screen instances, where reading it throws; only the non-series path
     * in onClick, and FollowAction after it, reads this.
     */
    lateinit var activity: StudyDetailActivity
    private var seriesActivity: StudySeriesDetailActivity? = null

    constructor(activity: StudyDetailActivity, dataItem: StudyDetailInfoBean) : this(dataItem) {
        this.activity = activity
    }

    constructor(
        activity: StudySeriesDetailActivity,
        dataItem: StudyDetailInfoBean
    ) : this(dataItem) {
        seriesActivity = activity
    }

    override fun onClick(v: View) {
        val series = seriesActivity
        if (series != null) return onSeriesClick(series)
        LoginUtil.checkLogin(activity.findViewById<CheckedTextView>(R.id.cb_comment), FollowAction(this))
    }

    private fun onSeriesClick(activity: StudySeriesDetailActivity) {
        LoginUtil.checkLogin(activity.findViewById<CheckedTextView>(R.id.cb_comment), object : LoginUtil.Action {
            override fun action() {
                // Status 1 or 3 means already followed, so unfollow
                if (dataItem.focusStatus == 1 || dataItem.focusStatus == 3) {
                    activity.follow(dataItem.userId.toString(), false)
                } else {
                    activity.follow(dataItem.userId.toString(), true)
                }


            }
        })

    }
}

/**
 * Builds only the StudyDetailActivity variant; the series variant comes from the public
 * constructor.
 */
fun followListener(activity: StudyDetailActivity, dataItem: StudyDetailInfoBean) =
    FollowClickListener(activity, dataItem)

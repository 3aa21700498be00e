/*
 * Starts ConfirmCourseOrderActivity with the activity's dataItem under the "data" extra and waits
 * for its result.
 */
package com.alrora.splash.ui.learn.detail

import android.content.Intent
import android.view.View

class ConfirmOrderClickListener(private val activity: StudySeriesDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(activity, ConfirmCourseOrderActivity::class.java)
        intent.putExtra("data", activity.dataItem)
        // Request code 1001 tags the returned result.
        activity.startActivityForResult(intent, 1001)
    }
}

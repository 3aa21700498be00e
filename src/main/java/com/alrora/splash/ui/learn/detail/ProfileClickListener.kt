/*
 * On a tap, hands LoginUtil.checkLogin an action that opens PersonActivity for the item's userId.
 */
package com.alrora.splash.ui.learn.detail

import android.view.View
import android.widget.CheckedTextView
import com.alrora.splash.R
import com.alrora.splash.ui.learn.bean.StudyDetailInfoBean
import com.alrora.splash.ui.person.PersonActivity
import com.alrora.splash.utils.LoginUtil

class ProfileClickListener(val activity: StudySeriesDetailActivity, val dataItem: StudyDetailInfoBean) : View.OnClickListener {
    override fun onClick(v: View) {
        // The cb_comment view goes to checkLogin along with the action. The tapped view v supplies
        // the context for opening PersonActivity.
        LoginUtil.checkLogin(activity.findViewById<CheckedTextView>(R.id.cb_comment), object : LoginUtil.Action {
            override fun action() {
                PersonActivity.invoke(v.context, dataItem.userId)
            }
        })

    }
}

/*
 * On a tap, passes the screen's cb_comment view to LoginUtil.checkLogin, together with a
 * PersonAction that holds the tapped view, whose context later opens the profile.
 */
package com.alrora.splash.ui.learn.detail

import android.view.View
import android.widget.CheckedTextView
import com.alrora.splash.R
import com.alrora.splash.ui.learn.bean.StudyDetailInfoBean
import com.alrora.splash.utils.LoginUtil

class PersonClickListener(val activity: StudyDetailActivity, val dataItem: StudyDetailInfoBean) : View.OnClickListener {
    override fun onClick(v: View) {
        LoginUtil.checkLogin(activity.findViewById<CheckedTextView>(R.id.cb_comment), PersonAction(this, v))
    }

}

fun profileClickListener(activity: StudyDetailActivity, dataItem: StudyDetailInfoBean) =
    PersonClickListener(activity, dataItem)

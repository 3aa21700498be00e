/*
 * On a tap, switches the screen's view_pager to the page index fixed at construction.
 */
package com.alrora.splash.ui.learn.detail

import android.view.View
import com.alrora.splash.R
import com.alrora.splash.view.WrapContentViewPager

class TitleClickListener(
    private val activity: StudyDetailActivity,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.findViewById<WrapContentViewPager>(R.id.view_pager).currentItem = index
    }

}

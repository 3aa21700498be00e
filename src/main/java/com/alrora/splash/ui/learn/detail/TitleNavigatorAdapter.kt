/*
 * Builds the detail screen's tab strip from the activity's mDataList, with one scaling title view
 * per entry. Tapping a title hands its index to TitleClickListener, and one image indicator marks
 * the selection. The count and the title texts are read from the list at each call, so the list
 * must be set before the navigator asks for views.
 */
package com.alrora.splash.ui.learn.detail

import android.content.Context
import com.alrora.splash.R
import com.alrora.splash.view.tablayout.ImagePagerIndicator
import com.alrora.splash.view.tablayout.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

internal class TitleNavigatorAdapter(private val activity: StudyDetailActivity) : CommonNavigatorAdapter() {

    override fun getCount(): Int {
        // A null list reports zero tabs, whereas getTitleView assumes the list is non-null.
        return activity.mDataList?.size ?: 0
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val simplePagerTitleView= ScaleTransitionPagerTitleView(context, 1.0f)
        simplePagerTitleView.text=activity.mDataList!![index]
        simplePagerTitleView.textSize = 19f
        simplePagerTitleView.normalColor = activity.resources.getColor(R.color.color_tab_unselected)
        simplePagerTitleView.selectedColor = activity.resources.getColor(R.color.app_color_light_blue)
        simplePagerTitleView.setOnClickListener(TitleClickListener(activity, index))
        return simplePagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        return ImagePagerIndicator(context, R.drawable.ic_indicator)
    }
}

internal fun magicIndicatorAdapter(activity: StudyDetailActivity) = TitleNavigatorAdapter(activity)

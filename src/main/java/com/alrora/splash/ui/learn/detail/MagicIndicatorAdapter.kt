/*
 * Builds the tab strip for the series detail screen, with one scaling title for each entry in the
 * activity's mDataList and an image indicator beneath them. Tapping a title moves the activity's
 * view_pager to that title's index. This ties the order of the list to the order of the pager's
 * pages.
 */
package com.alrora.splash.ui.learn.detail

import android.content.Context
import com.alrora.splash.R
import com.alrora.splash.view.WrapContentViewPager
import com.alrora.splash.view.tablayout.ImagePagerIndicator
import com.alrora.splash.view.tablayout.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class MagicIndicatorAdapter(private val activity: StudySeriesDetailActivity) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        // A null list yields zero tabs.
        return if (activity.mDataList == null) 0 else activity.mDataList!!.size
    }

    override fun getTitleView(
        context: Context,
        index: Int
    ): IPagerTitleView {
        val view: SimplePagerTitleView = ScaleTransitionPagerTitleView(context, 1.0f)
        // Reads the list with !!, so it must be non-null whenever the count was nonzero.
        view.text = activity.mDataList!![index]
        view.textSize = 19f
        view.normalColor =
            activity.resources.getColor(R.color.color_tab_unselected)
        view.selectedColor =
            activity.resources.getColor(R.color.app_color_light_blue)
        view.setOnClickListener {
            // The pager is looked up on every tap rather than held by the adapter.
            activity.findViewById<WrapContentViewPager>(R.id.view_pager).currentItem = index
        }
        return view
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        return ImagePagerIndicator(
            context,
            R.drawable.ic_indicator
        )
    }

}

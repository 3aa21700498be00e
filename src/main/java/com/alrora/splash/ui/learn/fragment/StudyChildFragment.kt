/*
 * Builds a tabbed pager from the StudyTypeBean list that newInstance stores in the arguments.
 * initEventAndData reads the list back and creates one StudyListFragment per entry, keyed by its
 * value and titled by its label, then installs them in viewpager. initMagicIndicator then builds a
 * scaled-title tab strip from mDataList and binds it to the same pager. mDataList must hold the
 * titles before initMagicIndicator runs, since the navigator adapter reads its size and entries.
 */
package com.alrora.splash.ui.learn.fragment

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dalnofen.library.base.BaseFragment
import com.alrora.splash.R
import com.alrora.splash.ui.learn.bean.StudyTypeBean
import com.alrora.splash.ui.me.adapter.CustomPagerAdapter
import com.alrora.splash.utils.NoDoubleClickUtils
import com.alrora.splash.view.tablayout.ImagePagerIndicator
import com.alrora.splash.view.tablayout.ScaleTransitionPagerTitleView
import kotlinx.android.synthetic.main.fragment_study_child.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class StudyChildFragment : BaseFragment() {

    /**
     * Filled from the arguments in initEventAndData; each entry becomes one tab and one page.
     */
    private val child: ArrayList<StudyTypeBean> by lazy {
        arrayListOf<StudyTypeBean>()
    }

    companion object {
        private const val EXTRA_CHILD = "EXTRA_CHILD"

        @JvmStatic
        fun newInstance(child: ArrayList<StudyTypeBean>) = StudyChildFragment().apply {
            arguments = Bundle().apply {
                this.putParcelableArrayList(EXTRA_CHILD, child)
            }
        }
    }

    var mDataList: List<String> = arrayListOf()

    override fun initEventAndData(savedInstanceState: Bundle?) {

        // A missing argument or key falls back to an empty list, so the early return below leaves
        // the pager without an adapter and tabs.
        child.addAll(arguments?.getParcelableArrayList(EXTRA_CHILD) ?: arrayListOf())

        if (child.isEmpty()) {
            return
        }
        val childFragmentList = arrayListOf<Fragment>()
        val titles = arrayListOf<String>()

        // Pages and titles are built in the same loop, so position i in both lists refers to
        // child[i], and the order of child sets the tab order.
        child.indices.forEach {
            childFragmentList.add(StudyListFragment.newInstance(child[it].value))
            titles.add(child[it].label)
        }

        // The limit equals the page count, so every created page stays alive; with 3 types, all 3
        // StudyListFragments are kept.
        viewpager.offscreenPageLimit = titles.size
        viewpager.adapter = CustomPagerAdapter(childFragmentManager, childFragmentList, titles)
        // The navigator adapter reads this list, so it is assigned before the tab strip is built.
        mDataList = titles
        initMagicIndicator()
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: SimplePagerTitleView =
                    ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = mDataList[index]
                simplePagerTitleView.textSize = 20f
                simplePagerTitleView.normalColor = resources.getColor(R.color.color_tab_unselected)
                simplePagerTitleView.selectedColor = resources.getColor(R.color.app_color_light_blue)
                simplePagerTitleView.setOnClickListener {
                    // When NoDoubleClickUtils.isDoubleClick reports true, the tap is dropped and
                    // the current page stays unchanged.
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return@setOnClickListener
                    }
                    // The index is valid as a page index because titles and pages share positions.
                    viewpager.currentItem = index
                }

                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = ImagePagerIndicator(context, R.drawable.ic_indicator)
                return indicator
            }
        }
        tablayout.navigator = commonNavigator
        // Keeps the tab selection and indicator in step with swipes on the pager.
        ViewPagerHelper.bind(tablayout, viewpager)
    }

    override fun getLayoutId(): Int = R.layout.fragment_study_child

}

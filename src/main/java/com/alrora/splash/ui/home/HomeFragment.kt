/*
 * Builds the home screen: a pager of article-category tabs with a scaling tab strip, a post button
 * that requires login, a search button and a rounded notice image. Tabs come from a fixed list
 * followed by categories saved as JSON in preferences, and HomePagerAdapter builds one page
 * fragment per tab up front. mDataList holds the tab titles in the same order as tags, so tab
 * index and page index always match. A local broadcast receiver is registered during setup and
 * unregistered in onDestroy, and video playback is released whenever the fragment becomes
 * invisible.
 */
package com.alrora.splash.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import cn.jzvd.Jzvd

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dalnofen.library.data.HttpHelper
import com.dalnofen.library.di.module.FragmentModule
import com.dalnofen.library.utils.sys.ScreenUtil
import com.google.android.material.appbar.AppBarLayout
import com.alrora.splash.R
import com.alrora.splash.common.base.BaseViewBindingFragment
import com.alrora.splash.config.ConfigRepository
import com.alrora.splash.databinding.FragmentHomeBinding
import com.alrora.splash.di.DiHelper
import com.alrora.splash.modle.bean.ArticleTypeBean
import com.alrora.splash.ui.MainActivity
import com.alrora.splash.ui.home.grid.GridFragment
import com.alrora.splash.ui.home.list.ListFragment
import com.alrora.splash.ui.home.search.SearchActivity
import com.alrora.splash.ui.home.send.ChooseSendArticleActivity
import com.alrora.splash.utils.LoginUtil
import com.alrora.splash.utils.NoDoubleClickUtils
import com.alrora.splash.view.tablayout.ImagePagerIndicator
import com.alrora.splash.view.tablayout.ScaleTransitionPagerTitleView

import java.util.ArrayList

import javax.inject.Inject

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class HomeFragment : BaseViewBindingFragment<FragmentHomeBinding>() {

    @Inject
    lateinit var mHttpHelper: HttpHelper

    /**
     * Tab categories in display order, with fixed tags first and then stored ones; the list is
     * only appended to, so calling showArticleType twice would duplicate every tab.
     */
    var tags: MutableList<ArticleTypeBean> = mutableListOf()

    /**
     * Tracks the last app-bar scroll direction so each direction change is handled once, not on
     * every offset event.
     */
    var isTopAndBottomVisible = true

    override fun initEventAndData(savedInstanceState: Bundle?) {

        showArticleType()

        viewBinding.add.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return
                }
                // The cast requires the host activity to be MainActivity, otherwise it throws
                // ClassCastException; the compose screen opens only through the action passed to
                // checkLogin.
                LoginUtil.checkLogin((activity as MainActivity).findViewById<FrameLayout>(R.id.container),
                    object : LoginUtil.Action {
                        override fun action() {
                            startActivity(Intent(mContext, ChooseSendArticleActivity::class.java))

                        }
                    })
            }
        })

        viewBinding.search.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return
                }
                startActivity(Intent(mContext, SearchActivity::class.java))
            }
        })

        val intentFilter = IntentFilter()
        intentFilter.addAction("topscroll")
        intentFilter.addAction("bottomscroll")
        // Registered on the application context's LocalBroadcastManager; onDestroy must unregister
        // on that same instance or the receiver outlives the fragment.
        LocalBroadcastManager.getInstance(activity!!.applicationContext)
            .registerReceiver(broadcastReceiver, intentFilter)

        viewBinding.appbar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout,
                state: State
            ) {
            }

            override fun onScrollStateChanged(
                appBarLayout: AppBarLayout,
                scrollState: ScrollState
            ) {
                // Any state other than SCROLL_UP is treated as showing again, and the flag flips
                // only when the state actually changes.
                if (scrollState == AppBarStateChangeListener.ScrollState.SCROLL_UP) {
                    if (isTopAndBottomVisible) {
                        val activity: MainActivity? = activity as MainActivity?
                        isTopAndBottomVisible = false
                    }
                } else {
                    if (!isTopAndBottomVisible) {
                        val activity: MainActivity? = activity as MainActivity?
                        isTopAndBottomVisible = true
                    }
                }
            }
        })
        // The corner radius is 80dp converted to pixels for the current screen; the same drawable
        // is used as placeholder and error image, so a failed load looks unchanged.
        Glide.with(viewBinding.ivNotice)
            .load(R.drawable.ic_launcher)
            .apply(
                RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(ScreenUtil.dip2px(80f)))
                    .placeholder(R.drawable.ic_launcher)
                    .error(R.drawable.ic_launcher)
            ).into(viewBinding.ivNotice)

    }

    /**
     * Listens for the topscroll and bottomscroll actions added to the filter in initEventAndData.
     */
    val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        var viewGroup: ViewGroup? = null
        override fun onReceive(context: Context?, intent: Intent?) {

            if (intent?.action == "topscroll") {
            } else if (intent?.action == "bottomscroll") {
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Injection happens before super.onViewCreated, so mHttpHelper is set before anything the
        // base class runs during that call.
        DiHelper.getFragmentComponent(FragmentModule(this@HomeFragment)).inject(this)
        super.onViewCreated(view, savedInstanceState)
    }

    var mDataList: MutableList<String> = mutableListOf()
    private fun showArticleType() {
        val spUtils = SPUtils.getInstance("alrora")
        // A missing or unparsable home_type value can make fromJson return null, which falls back
        // to an empty list so only the fixed tags appear.
        val fromJson: List<ArticleTypeBean> = GsonUtils.fromJson(
            spUtils.getString("home_type"),
            GsonUtils.getListType(ArticleTypeBean::class.java)
        ) ?: emptyList()
        tags.addAll(ConfigRepository.getFixTag())
        tags.addAll(fromJson)
        val adapter = HomePagerAdapter(childFragmentManager, tags)
        viewBinding.homeViewpager.adapter = adapter
        for (bean in tags) {
            mDataList.add(bean.typeName)
        }
        initMagicIndicator()
        // With the limit equal to the tab count, every page stays alive once created instead of
        // being destroyed when swiped away; the cast holds because tags comes from mutableListOf.
        viewBinding.homeViewpager.offscreenPageLimit = (tags as ArrayList<ArticleTypeBean>).size
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Counts the titles rather than tags, so the two lists must stay the same length.
                return if (mDataList == null) 0 else mDataList!!.size
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val simplePagerTitleView: SimplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = mDataList!![index]
                simplePagerTitleView.textSize = 20f
                simplePagerTitleView.normalColor = resources.getColor(R.color.color_tab_unselected)
                simplePagerTitleView.selectedColor = resources.getColor(R.color.app_color_light_blue)
                simplePagerTitleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (NoDoubleClickUtils.isDoubleClick()) {
                            return
                        }
                        viewBinding.homeViewpager.currentItem = index
                    }
                })
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return ImagePagerIndicator(context, R.drawable.ic_indicator)
            }
        }
        viewBinding.homeTablayout.navigator = commonNavigator
        ViewPagerHelper.bind(viewBinding.homeTablayout, viewBinding.homeViewpager)
        // Opens on the fourth tab, the last list-style tab.
        viewBinding.homeViewpager.currentItem = 3
        viewBinding.homeTablayout.post(object : Runnable {
            override fun run() {
                // Posted so it runs after the tab strip is laid out; pushing a zero-offset scroll
                // at the current item draws the indicator under that tab without waiting for a
                // swipe.
                viewBinding.homeTablayout.onPageScrolled(viewBinding.homeViewpager.currentItem, 0f, 0)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(activity!!.applicationContext).unregisterReceiver(broadcastReceiver)
    }

    /**
     * Creates every page fragment eagerly in its init block, and getItem only returns them by
     * position.
     */
    class HomePagerAdapter(
        fm: FragmentManager,
        var tags: List<ArticleTypeBean>
    ) : FragmentPagerAdapter(fm) {

        /**
         * FragmentPagerAdapter calls this only when no fragment is already attached for the
         * position, so after a restore the prebuilt instance may go unused.
         */
        override fun getItem(position: Int): Fragment {
            return fragments.get(position)
        }

        override fun getCount(): Int {
            return tags.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tags.get(position).typeName
        }

        /**
         * Declared above the init block on purpose: Kotlin runs property initializers and init
         * blocks in source order, so moving this below init would leave it null when init adds to
         * it.
         */
        var fragments: ArrayList<Fragment> =
            ArrayList<Fragment>()

        init {
            val size = this.tags.size
            // The first four tabs show lists, the rest show grids
            for (i in 0 until size) {
                val typeValue = this.tags.get(i)
                // With six tags, indexes 0 to 3 become ListFragment and 4 and 5 become
                // GridFragment, each created from its tag's id.
                if (i <= 3) {
                    fragments.add(ListFragment.newInstance(typeValue.getId()))
                } else {
                    fragments.add(GridFragment.newInstance(typeValue.getId()))
                }
            }
        }
    }

    override fun onSupportInvisible() {
          super.onSupportInvisible()
          // Stops and releases any Jzvd player so video keeps playing neither off screen nor on
          // another tab.
          Jzvd.releaseAllVideos()
    }

}

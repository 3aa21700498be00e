/*
 * Builds the study screen: a banner carousel and a tabbed pager of study categories, both filled
 * from server responses, plus an add button that requires login. initEventAndData wires the button
 * and starts two independent requests, each composed with the scheduler helper and
 * bindToLifecycle. The banner reply builds the carousel and its click routing. The category reply
 * drops categories without children, then showStudyType sets the pager adapter, fills mDataList
 * with the tab titles and builds the indicator bound to the pager.
 */
package com.alrora.splash.ui.learn.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.blankj.utilcode.util.ToastUtils
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.base.BaseFragment
import com.dalnofen.library.data.HttpHelper
import com.dalnofen.library.data.net.NetError
import com.dalnofen.library.utils.AppContext
import com.dalnofen.library.utils.rx.RxUtil
import com.alrora.splash.R
import com.alrora.splash.app.data.accountconfig.AccountConfigManager
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.modle.ApiService
import com.alrora.splash.ui.commonpage.WebViewActivity
import com.alrora.splash.ui.home.send.SendCourseActivity
import com.alrora.splash.ui.learn.bean.StudyTypeBean
import com.alrora.splash.ui.learn.detail.StudyDetailActivity
import com.alrora.splash.ui.local.ImageAdapter
import com.alrora.splash.ui.local.bean.BannerBean
import com.alrora.splash.ui.login.LoginActivity
import com.alrora.splash.utils.NoDoubleClickUtils
import com.alrora.splash.view.tablayout.PaddingClipPagerTitleView

import java.util.ArrayList

import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

import kotlinx.android.synthetic.main.fragment_study.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class StudyFragment : BaseFragment() {

    /**
     * Resolved when the fragment is constructed; AppContext.get() must be a BaseApplication or the
     * cast throws.
     */
    val httpHelper: HttpHelper = (AppContext.get() as BaseApplication).appComponent.httpHelper()

    /**
     * Tab titles, appended in the same order as the pager's categories, so title i labels page i;
     * the navigator adapter reads its count and text from here.
     */
    var mDataList: MutableList<String> = ArrayList()

    override fun getLayoutId(): Int = R.layout.fragment_study

    override fun initEventAndData(savedInstanceState: Bundle?) {

        add.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                // The double-click guard runs first, so a rapid second tap neither opens login nor
                // opens the send screen twice.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return
                }
                if (!AccountConfigManager.isLogin()) {
                    val intent = Intent()
                    intent.setClass(activity!!, LoginActivity::class.java)
                    // CLEAR_TOP with SINGLE_TOP reuses a LoginActivity already on the back stack,
                    // clearing what sits above it, instead of stacking a new copy.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    activity?.let {
                        it.startActivity(intent)
                    }
                    return
                }
                startActivity(Intent(mContext, SendCourseActivity::class.java).putExtra("EXTRA_FILE", true))
            }
        })
        // The two requests do not depend on each other, so either reply may arrive first.
        getBanner()
        getStudyTypeList()
    }

    private fun getBanner() {
        httpHelper.createApi(ApiService::class.java)
            .getLocalBanner(2)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(this.bindToLifecycle())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<List<BannerBean>>() {
                override fun onSuccess(data: List<BannerBean>?) {
                    // Copies the reply into a fresh list for the adapter; a null reply throws at
                    // the !! below.
                    val list = arrayListOf<BannerBean>()
                    data!!.forEach {
                        list.add(it)
                    }
                    (banner as Banner<BannerBean, ImageAdapter>).setAdapter(ImageAdapter(list))
                    banner.indicator = CircleIndicator(context)
                    banner.setIndicatorGravity(2)
                    banner.start()
                    (banner as Banner<Any, *>).setOnBannerListener(object : OnBannerListener<Any> {
                        override fun OnBannerClick(data: Any?, position: Int) {
                            if (NoDoubleClickUtils.isDoubleClick()) {
                                return
                            }
                            val bannerBean = data as BannerBean
                            // Type 1 opens the detail screen for dataId; any other value opens
                            // webLink in WebViewActivity under the "url" extra.
                            if (bannerBean.clickEventType == 1){
                                StudyDetailActivity.invoke(activity!!, bannerBean.dataId.toLong())
                            }else{
                                val intent = Intent()
                                intent.setClass(context!!, WebViewActivity::class.java)
                                intent.putExtra("url", bannerBean.webLink)
                                startActivity(intent)
                            }
                        }
                    })
                }

                // Runs the base failure handling first, then shows the error message as a toast.
                override fun onFail(errorMsg: NetError) {
                    super.onFail(errorMsg)
                    ToastUtils.showShort(errorMsg.message)
                }
            })
        )
    }

    private fun getStudyTypeList() {
        httpHelper.createApi(ApiService::class.java)
                .studyTypeList()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(this.bindToLifecycle())
                .subscribe(
                        XBaseSubscriber(object : XBaseSubscriberListener<List<StudyTypeBean>>() {
                            override fun onSuccess(data: List<StudyTypeBean>?) {
                                val list = arrayListOf<StudyTypeBean>()
                                data!!.forEach {
                                    // Only categories with children become tabs; for replies A(3
                                    // children), B(0), C(1) the tabs are A and C. If none qualify,
                                    // the pager and tabs are left unset.
                                    if (!it.children.isEmpty()){
                                        list.add(it)
                                    }
                                }
                                if (!list.isEmpty()){
                                    showStudyType(list)
                                }
                            }

                            override fun onFail(errorMsg: NetError) {
                                super.onFail(errorMsg)
                                ToastUtils.showShort(errorMsg.message)
                            }
                        })
                )
    }

    private fun showStudyType(tags: List<StudyTypeBean>) {
        // mDataList must be filled before initMagicIndicator, because the navigator reads its size
        // when the adapter is set.
        viewpager.adapter = StudyPagerAdapter(childFragmentManager, tags)
        tags.forEach {
            mDataList.add(it.label)
        }
        initMagicIndicator()
        // Keeps every page alive off screen; with 4 categories all 4 child fragments stay created
        // while the user switches tabs.
        viewpager.offscreenPageLimit = tags.size
    }


    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(context)
        tablayout.setBackgroundResource(R.drawable.shape_white_circle_padding_3)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // Each title starts in the unselected color, with white as its clip color; tapping
                // it moves the pager to that index unless it is a double tap.
                val colorTransitionPagerTitleView = PaddingClipPagerTitleView(context, 4.5)
                colorTransitionPagerTitleView.text = mDataList[index]
                colorTransitionPagerTitleView.setTextColor(resources.getColor(R.color.color_tab_unselected))
                colorTransitionPagerTitleView.clipColor = Color.WHITE
                colorTransitionPagerTitleView.setOnClickListener({
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return@setOnClickListener
                    }
                    viewpager.currentItem = index
                })
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // The line fills the tab height minus 3dp above and below, with a radius of half
                // its height, giving a pill. If the dimension is 111px and 3dp is 9px, the line is
                // 93px high, the radius is 46.5px and the offset is 9px.
                val height = context.resources.getDimension(R.dimen.len_37)
                val padding = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.lineHeight = height - 2 * padding
                indicator.roundRadius = (height - 2 * padding) / 2
                indicator.yOffset = padding
                indicator.setColors(resources.getColor(R.color.app_color_light_blue))
                return indicator
            }
        }
        tablayout.navigator = commonNavigator
        // Binds the navigator to the pager, so swiping pages and tapping titles stay in step.
        ViewPagerHelper.bind(tablayout, viewpager)
    }

    /**
     * One page per category, each a StudyChildFragment built from that category's children.
     * FragmentPagerAdapter calls getItem only when the page's fragment is not already held by the
     * child fragment manager.
     */
    class StudyPagerAdapter(fm: FragmentManager, var tags: List<StudyTypeBean>) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return StudyChildFragment.newInstance(tags[position].children)
        }

        override fun getCount(): Int {
            return tags.size
        }

        /**
         * Returns the same label that showStudyType added to mDataList for this position.
         */
        override fun getPageTitle(position: Int): CharSequence?  = tags[position].label

    }

}

/*
 * Shows another user's profile page: a header with avatar, counts, name, signature and a follow
 * button, above three tabbed child fragments. Callers start it through the companion's invoke
 * overloads, which pass the user id and an optional starting tab as intent extras.
 * initEventAndData wires the header clicks, builds the pager and its tab strip, and loads the
 * profile; onResume reloads it each time the page returns. The follow button toggles through
 * follow, which changes the same bean that refreshData bound to the button.
 */
package com.alrora.splash.ui.person

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ToastUtils
import com.dalnofen.library.base.BaseActivity
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.data.HttpHelper
import com.dalnofen.library.data.net.NetError
import com.dalnofen.library.utils.AppContext
import com.dalnofen.library.utils.rx.RxUtil
import com.dalnofen.library.utils.sys.ScreenUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.alrora.splash.R
import com.alrora.splash.app.data.accountconfig.AccountConfigBean
import com.alrora.splash.app.data.net.XBaseObserver
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.common.core.ResultX
import com.alrora.splash.modle.ApiService
import com.alrora.splash.ui.me.activity.CollectActivity
import com.alrora.splash.ui.me.activity.HeadPhotoActivity
import com.alrora.splash.ui.me.activity.MineFanActivity
import com.alrora.splash.ui.me.adapter.CustomPagerAdapter
import com.alrora.splash.ui.person.fragment.PersonChildFragment
import com.alrora.splash.utils.GlideBlurTransformer
import com.alrora.splash.utils.ImageLoader
import com.alrora.splash.utils.NoDoubleClickUtils
import com.alrora.splash.view.tablayout.ImagePagerIndicator
import com.alrora.splash.view.tablayout.ScaleTransitionPagerTitleView
import com.jaeger.library.StatusBarUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.person_activity.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class PersonActivity : BaseActivity() {

    companion object {
        private const val EXTRA_USER_ID = "EXTRA_USER_ID"
        private const val EXTRA_INIT_INDEX = "EXTRA_INIT_INDEX"

        /**
         * The initial tab is stored under EXTRA_INIT_INDEX. A call with only context and userId
         * resolves to the two-argument overload below, because Kotlin prefers the candidate that
         * needs no default value.
         */
        @JvmStatic
        operator fun invoke(
            context: Context,
            userId: String,
            initIndex: Int? = 0
        ) {
            val intent = Intent(context, PersonActivity::class.java)
            intent.putExtra(EXTRA_USER_ID, userId)
            intent.putExtra(EXTRA_INIT_INDEX, initIndex)
            context.startActivity(intent)
        }
        /**
         * No index extra is written here, so initIndex falls back to its default of 0.
         */
        @JvmStatic
        operator fun invoke(
            context: Context,
            userId: String
        ) {
            val intent = Intent(context, PersonActivity::class.java)
            intent.putExtra(EXTRA_USER_ID, userId)
            context.startActivity(intent)
        }
    }

    /**
     * The request helper comes from the application's component, on first use.
     */
    private val httpHelper: HttpHelper by lazy { (AppContext.get() as BaseApplication).appComponent.httpHelper() }
    /**
     * Tab titles. Their count sets the number of child fragments, the pager's offscreen limit and
     * the navigator's count, so all three stay in step.
     */
    private val titleData: MutableList<String> by lazy {
        mutableListOf("作品", "教程", "商品")

    }

    /**
     * Read once from the launching intent. The same value is sent to every child fragment, the
     * profile request and the follow request.
     */
    private val userId by lazy {
        intent.getStringExtra(EXTRA_USER_ID)
    }

    /**
     * Starting tab, applied in initMagicIndicator after the tab strip is bound to the pager.
     */
    private val initIndex: Int by lazy {
        intent.getIntExtra(EXTRA_INIT_INDEX, 0)
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    /**
     * Last avatar URL set by refreshData. It stays empty until the first successful load, and
     * HeadPhotoActivity receives it when the avatar is tapped.
     */
    var headImg = ""

    override fun initEventAndData(savedInstanceState: Bundle?) {

        StatusBarUtil.setLightMode(this)
        iv_back.setOnClickListener {
            onBackPressed()
        }

        // The focus, fans, like and collect counters each open a list screen for this user,
        // differing only in EXTRA_TYPE and target activity.
        tv_focus.setOnClickListener {
            val intent =
                Intent()
            intent.putExtra("EXTRA_TYPE", 2)
            intent.putExtra("EXTRA_USER_ID", userId)
            intent.setClass(this, MineFanActivity::class.java)
            startActivity(intent)
        }

        tv_fans.setOnClickListener {
            val intent =
                Intent()
            intent.putExtra("EXTRA_TYPE", 1)
            intent.putExtra("EXTRA_USER_ID", userId)
            intent.setClass(this, MineFanActivity::class.java)
            startActivity(intent)
        }

        tv_like.setOnClickListener {
            val intent =
                Intent()
            intent.putExtra("EXTRA_TYPE", 5)
            intent.putExtra("EXTRA_USER_ID", userId)
            intent.setClass(this, CollectActivity::class.java)
            startActivity(intent)
        }

        tv_collect.setOnClickListener {
            val intent =
                Intent()
            intent.putExtra("EXTRA_TYPE", 3)
            intent.putExtra("EXTRA_USER_ID", userId)
            intent.setClass(this, CollectActivity::class.java)
            startActivity(intent)
        }
        img_head.setOnClickListener {

            // Ignores rapid repeat taps so only one photo screen opens.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return@setOnClickListener
            }
            val intent = Intent(this, HeadPhotoActivity::class.java)
            intent.putExtra("imagePhoto", headImg)
            startActivity(intent)
            // Called right after startActivity so the photo screen opens with this custom
            // animation pair.
            overridePendingTransition(
                R.anim.activity_photo_center_to_edge,
                R.anim.activity_photo_keep_status
            )
        }
        initFragments()
        refreshData()
    }


    /**
     * One PersonChildFragment per title, each told its tab index and the user id.
     */
    private fun initFragments() {
        val fragments = arrayListOf<Fragment>()
        var index = 0
        while (index < titleData.size) {
            fragments.add(
                PersonChildFragment.newInstance(
                    index,
                    userId
                )
            )
            ++index
        }
        // With three titles, a limit of 3 keeps every page alive, so switching tabs does not
        // recreate the fragments.
        view_pager.offscreenPageLimit = titleData.size
        view_pager.adapter = CustomPagerAdapter(supportFragmentManager, fragments, titleData)

    initMagicIndicator()
    }

    /**
     * Builds the tab strip over the pager. Its count and titles come from titleData, and the
     * custom indicator drawable marks the selected tab.
     */
    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleData.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: SimplePagerTitleView =
                    ScaleTransitionPagerTitleView(this@PersonActivity, 0.75F)
                simplePagerTitleView.text = titleData[index]
                simplePagerTitleView.textSize = 20F
                simplePagerTitleView.normalColor = resources.getColor(R.color.color_tab_unselected)
                simplePagerTitleView.selectedColor = resources.getColor(R.color.app_color_light_blue)
                // Tapping a title selects the matching page. The bind call below keeps the strip
                // in sync when the user swipes instead.
                simplePagerTitleView.setOnClickListener {
                    view_pager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return ImagePagerIndicator(context, R.drawable.ic_indicator)
            }
        }
        // Adjust mode spreads the titles across the strip's width instead of letting it scroll.
        commonNavigator.isAdjustMode = true
        tab_layout.navigator = commonNavigator

        ViewPagerHelper.bind(tab_layout, view_pager)
        // ViewPager clamps an index outside 0 until the adapter count minus 1, so an out-of-range
        // extra lands on the first or last tab.
        view_pager.currentItem = initIndex

    }


    override fun getLayoutId(): Int = R.layout.person_activity

    /**
     * Fetches the profile on an IO thread and handles the reply on the main thread.
     * bindToLifecycle drops the result once the activity's lifecycle ends, so views are not
     * touched after it is gone.
     */
    private fun refreshData() {
        httpHelper.getApi(
            ApiService::class.java
        ).userInfo(userId).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle<ResultX<AccountConfigBean>>())
            .subscribe(
            object :
                XBaseObserver<AccountConfigBean>() {
                override fun onSuccess(datas: ResultX<AccountConfigBean>) {
                    // A reply without data leaves every header view as it was.
                    if (datas.data != null) {

                        var data = datas.data
                        headImg = data.avatarUrl
                        // The sharp round avatar goes into img_head with a 30dp value converted to
                        // pixels, and a default head image is used as placeholder and on error.
                        ImageLoader.loadRoundImageUrl(
                            img_head,
                            data.avatarUrl,
                            ScreenUtil.dip2px(30f),
                            R.mipmap.icon_default_head,
                            R.mipmap.icon_default_head
                        )
                        // The same URL is loaded a second time, blurred, as the header background.
                        Glide.with(this@PersonActivity)
                            .load(data.avatarUrl)
                            .apply(
                                RequestOptions.bitmapTransform(GlideBlurTransformer(this@PersonActivity,1,20))
                            )
                            .into(head_img_bg)

                        tv_focus.text = "${data.focusCount} 关注"
                        tv_fans.text = "${data.fansCount} 粉丝"
                        tv_like.text = "${data.likeCount} 获赞"
                        tv_collect.text = "${data.likedCount} 点赞"
                        // The button is selected only for status 0, while its text shows the
                        // followed label for status 1 or 3. Any other status shows the plain
                        // follow label unselected.
                        tv_follow.isSelected = data.status == 0
                        tv_follow.text =
                            if ((data.status == 1 || data.status == 3)) "已关注" else "关注"
                        tv_name.text = (data.nickName)
                        tv_assign.text = (data.signature)

                        // The listener is replaced on every refresh, so it always holds the most
                        // recently loaded bean.
                        tv_follow.setOnClickListener {
                            follow(data)

                        }

                        // setCompoundDrawables uses the drawable's own bounds, so they are set
                        // first. (0, -6, 30, 24) gives a 30 by 30 pixel box raised 6 pixels. Any
                        // gender other than the two matched values clears the icon.
                        if ("女" == data.gender) {
                            var drawable = resources.getDrawable(R.drawable.ic_women);
                            drawable.setBounds(0, -6, 30, 24);
                            tv_name.setCompoundDrawables(null, null, drawable, null)
                        } else if ("男" == data.gender) {
                            var drawable = resources.getDrawable(R.drawable.ic_man);
                            drawable.setBounds(0, -6, 30, 24);
                            tv_name.setCompoundDrawables(null, null, drawable, null)
                        } else {
                            tv_name.setCompoundDrawables(null, null, null, null)

                        }

                    }
                }
            }
        )
    }

    /**
     * Sends one follow or unfollow request for the page's user, then updates the passed bean and
     * the button locally without reloading the profile.
     */
    fun follow(account: AccountConfigBean) {
        var params = HashMap<String, Any>()
        params["userId"] = userId
        // The request toggles the state: it removes when the status is 1 or 3 and adds otherwise.
        params["isAddAttention"] = account.status != 1 && account.status != 3

        httpHelper.createApi(ApiService::class.java).addAttention(
            params
        )
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber(
                object : XBaseSubscriberListener<Any>() {
                    override fun onSuccess(data: Any) {

                        // Uses the status from before the request. After a follow, a Double reply
                        // becomes the new status truncated to Int, for example 3.0 becomes 3, and
                        // any other reply sets 1. After an unfollow the status becomes 0.
                        if (account.status != 1 && account.status != 3) {
                            if (data is Double)
                                account.status = data.toInt()
                            else
                                account.status = 1
                        } else
                            account.status = 0

                        // The bean is the one held by the button's listener, so the next tap sends
                        // the opposite request.
                        tv_follow.isSelected = account.status == 0
                        tv_follow.text =
                            if ((account.status == 1 || account.status == 3)) "已关注" else "关注"

                    }

                    // After the base failure handling, the error message is shown as a short
                    // toast, and the status and button stay as they were.
                    override fun onFail(errorMsg: NetError) {
                        super.onFail(errorMsg)
                        ToastUtils.showShort(errorMsg.message)
                    }
                }
            ))
    }


}

/*
 * A fragment for a local product section with three parts: a banner carousel, a tab strip over a
 * pager that holds one product list per product type, and a province and city picker.
 * initEventAndData sets up the click handlers and then starts three independent loads: parsing
 * province.json from assets into the picker lists, fetching product types to build the tabs, and
 * fetching banners. The network calls are composed with bindToLifecycle, so their results are tied
 * to this fragment's lifecycle. Choosing a city posts a City event on the default EventBus instead
 * of changing this fragment's own data, and the picker reads the lists that initCity fills.
 */
package com.alrora.splash.ui.local

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.base.BaseFragment
import com.dalnofen.library.data.net.NetError
import com.dalnofen.library.utils.AppContext
import com.dalnofen.library.utils.rx.RxUtil
import com.alrora.splash.R
import com.alrora.splash.adapter.MyFragmentPagerAdapter
import com.alrora.splash.app.data.accountconfig.AccountConfigManager
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.modle.ApiService
import com.alrora.splash.modle.bean.ProvinceBean
import com.alrora.splash.ui.commonpage.WebViewActivity
import com.alrora.splash.ui.local.bean.BannerBean
import com.alrora.splash.ui.local.bean.City
import com.alrora.splash.modle.bean.CityBean
import com.alrora.splash.ui.local.bean.ProductType
import com.alrora.splash.utils.LoginUtil
import com.alrora.splash.utils.NoDoubleClickUtils
import com.alrora.splash.utils.defaultScheduler
import com.alrora.splash.utils.gone
import com.alrora.splash.utils.ioScheduler
import com.alrora.splash.utils.visible
import com.alrora.splash.view.tablayout.ImagePagerIndicator
import com.alrora.splash.view.tablayout.ScaleTransitionPagerTitleView
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import io.reactivex.Flowable
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_near_by.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.greenrobot.eventbus.EventBus

class NearByFragment : BaseFragment() {
    /**
     * Created lazily on first use; the application object from AppContext.get() must be a
     * BaseApplication, or the cast throws.
     */
    private val mHttpHelper by lazy {
        (AppContext.get() as BaseApplication).appComponent.httpHelper()
    }

    /**
     * Stays null until a product type request succeeds; getProductType reuses a non-empty cached
     * list instead of asking the server again.
     */
    private var productTypeList: List<ProductType>? = null

    private var citys: ArrayList<CityBean>? = null
    private var list_path: ArrayList<BannerBean>? = null

    /**
     * The option lists for the picker are created once per instance and initCity only appends to
     * them, so running this setup a second time on the same instance would add every province
     * again.
     */
    override fun initEventAndData(savedInstanceState: Bundle?) {
        // A click is dropped if NoDoubleClickUtils reports a double click; otherwise the view is
        // handed to LoginUtil.checkLogin together with an action that opens UploadProductActivity.
        add.setOnClickListener {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return@setOnClickListener
            }
            LoginUtil.checkLogin(it, object : LoginUtil.Action {
                override fun action() {
                    startActivity(Intent(mContext, UploadProductActivity::class.java))
                }
            })
        }

        tv_city.setOnClickListener {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return@setOnClickListener
            }
            selectAddress()
        }


        list_path = ArrayList()
        citys = ArrayList()
        initCity()
        getProductType()
        getBaBannernner()
    }

    /**
     * Only the change to visible updates the add button, showing it for business accounts and
     * hiding it for all others.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            if (AccountConfigManager.isBusiness()) {
                add.visible()
            } else {
                add.gone()
            }
        }
        super.onHiddenChanged(hidden)
    }


    /**
     * Builds the pages and titles as parallel lists, so tab index i always matches page i. Each
     * page is a ProductListFragment that receives the type's id and an empty string.
     */
    private fun showArticleType() {
        val fragments: MutableList<Fragment> = ArrayList()
        val titles = mutableListOf<String>()
        productTypeList?.let {
            for (item in it) {
                fragments.add(ProductListFragment.newInstance(item.id, ""))
                titles.add(item.name)
            }
        }

        val mFragmentPagerAdapter =
            MyFragmentPagerAdapter(childFragmentManager, fragments, titles)
        viewpager.adapter = mFragmentPagerAdapter
        // Setting the limit to the page count keeps every product list page alive while the user
        // switches tabs.
        viewpager.offscreenPageLimit = fragments.size
        // mDataList has to be assigned before initMagicIndicator, because the navigator adapter
        // reads its size and titles from this field.
        mDataList = titles
        initMagicIndicator()
    }


    /**
     * Holds the tab titles read by the navigator adapter; with three product types it holds three
     * titles and getCount returns 3.
     */
    var mDataList: List<String> = ArrayList()

    /**
     * Creates a new navigator each time it is called. Each title is a scale-transition view at
     * text size 20 that switches between the unselected and light blue colors, and the indicator
     * is drawn from R.drawable.ic_indicator.
     */
    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = mDataList[index]
                simplePagerTitleView.textSize = 20f
                simplePagerTitleView.normalColor = resources.getColor(R.color.color_tab_unselected)
                simplePagerTitleView.selectedColor = resources.getColor(R.color.app_color_light_blue)
                simplePagerTitleView.setOnClickListener {
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return@setOnClickListener
                    }
                    // A tap on a title moves the pager to that title's index, and the bind call
                    // below makes page swipes move the indicator back the other way.
                    viewpager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val zzIndicator = ImagePagerIndicator(context, R.drawable.ic_indicator)
                return zzIndicator
            }
        }
        val magicIndicator = tablayout
        magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(tablayout, viewpager)
    }

    /**
     * The request is made only when there is no cached list or the cached list is empty, so an
     * empty answer from the server leads to a new request on the next call.
     */
    private fun getProductType() {
        if (productTypeList == null || productTypeList!!.isEmpty()) {
            mHttpHelper.getApi(ApiService::class.java)
                .getProductType()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(bindToLifecycle())
                .subscribe(
                    XBaseSubscriber<List<ProductType>>(object :
                        XBaseSubscriberListener<List<ProductType>>() {
                        override fun onSuccess(data: List<ProductType>?) {
                            // A null result is stored as it is; showArticleType then builds no
                            // pages and an empty tab strip.
                            productTypeList = data
                            showArticleType()
                        }
                    })
                )
        } else {
            showArticleType()
        }

    }

    //获取城市
    fun requestCityList() {
        mHttpHelper.getApi(ApiService::class.java)
            .requestCityList()
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(
                XBaseSubscriber<List<CityBean>>(object :
                    XBaseSubscriberListener<List<CityBean>>() {
                    override fun onSuccess(data: List<CityBean>?) {
                        citys?.clear()
                    }

                    // After the base subscriber has handled the failure, the error message is also
                    // shown as a short toast.
                    override fun onFail(errorMsg: NetError) {
                        super.onFail(errorMsg)
                        ToastUtils.showShort(errorMsg.message)
                    }
                })
            )
    }

    /**
     * Requests banners with the argument 1. On success it copies the result into a local list,
     * installs the image adapter, puts a circle indicator on the right and starts the carousel.
     */
    fun getBaBannernner() {
        mHttpHelper.getApi(ApiService::class.java)
            .getLocalBanner(1)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(
                XBaseSubscriber<List<BannerBean>>(object :
                    XBaseSubscriberListener<List<BannerBean>>() {
                    override fun onSuccess(data: List<BannerBean>?) {
                        var list_path = arrayListOf<BannerBean>()
                        for (item in data!!) {
                            list_path.add(item)
                        }

                        (banner as com.youth.banner.Banner<BannerBean, ImageAdapter>).setAdapter(ImageAdapter(list_path))
                        banner.setIndicator(CircleIndicator(context))
                        banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                        banner.start()
                        // A banner whose clickEventType is 1 opens ProductDetailActivity with
                        // dataId under "data". Any other value opens WebViewActivity with webLink
                        // under "url". Both use context!!, so they need the fragment to be
                        // attached.
                        banner.setOnBannerListener { data, position ->
                            if (NoDoubleClickUtils.isDoubleClick()) {
                                return@setOnBannerListener
                            }
                            data as BannerBean
                            if (data.clickEventType == 1) {//产品
                                val intent = Intent()
                                intent.setClass(context!!, ProductDetailActivity::class.java)
                                intent.putExtra("data", data.dataId)
                                startActivity(intent)
                            } else {//网页
                                val intent = Intent()
                                intent.setClass(context!!, WebViewActivity::class.java)
                                intent.putExtra("url", data.webLink)
                                startActivity(intent)
                            }

                        }
                    }

                    override fun onFail(errorMsg: NetError) {
                        super.onFail(errorMsg)
                        ToastUtils.showShort(errorMsg.message)
                    }
                })
            )
    }

    //条件选择器
    private var options1Items: MutableList<String> = mutableListOf()
    /**
     * Holds the city names of each province, in the same index order as options1Items, which is
     * the first picker level.
     */
    private var options2Items: MutableList<MutableList<String>> = mutableListOf()
    /**
     * Holds the area names of each city of each province; setPicker below is given only the first
     * two levels.
     */
    private var options3Items: MutableList<MutableList<MutableList<String>>> =
        mutableListOf()

    /**
     * If the picker is opened before initCity has filled the lists, the size checks turn both
     * selections into empty strings instead of indexing into empty lists.
     */
    private fun selectAddress() {
        val pvOptions: OptionsPickerView<Any> = OptionsPickerBuilder(context,
            OnOptionsSelectListener { options1: Int, option2: Int, options3: Int, v: View? ->
                var city = if (options1Items.size > 0) {
                    options1Items[options1]
                } else {
                    ""
                }

                // For example, choosing province index 2 and city index 0 gives city =
                // options1Items[2] and area = options2Items[2][0].
                var area = if (options2Items.size > 0 && options2Items[options1].size > 0) {
                    options2Items[options1][option2]
                } else {
                    ""
                }

                // If the second-level name does not contain "全部地区", the label shows that name. If
                // it does, the label shows the first-level name and area is cleared, so only the
                // province is sent.
                if (!area.contains("全部地区")) {
                    tv_city.text = area
                } else {
                    tv_city.text = city
                    area = ""
                }

                // A first-level entry containing "全国" clears both values, so subscribers get a
                // City with two empty strings even though the label still shows the chosen text.
                if (city.contains("全国")) {
                    city = ""
                    area = ""
                }
                EventBus.getDefault().post(City(city, area))
            }).setTitleText("城市选择")

            .build()
        // The lists are cast to Any so they fit the picker's generic type; the picker reads the
        // lists it is given and does not copy them here.
        pvOptions.setPicker(options1Items as List<Any>?, options2Items as List<MutableList<Any>>?)
        pvOptions.show()
    }

    /**
     * Reads the asset on the scheduler from ioScheduler(), then parses it on the one from
     * defaultScheduler(). The three option lists are filled in step for each province: its name,
     * its city names, and a copied area list for each city.
     */
    private fun initCity() {
        Flowable.just("").ioScheduler().flatMap {
            val json = getFromAssets("province.json")
            Flowable.just(json)
        }.defaultScheduler()
            .compose(bindToLifecycle<String>())
            .subscribe(object : Consumer<String> {
                override fun accept(json: String?) {
                    val list: List<ProvinceBean> =
                        GsonUtils.fromJson<List<ProvinceBean>>(
                            json,
                            GsonUtils.getListType(ProvinceBean::class.java)
                        )
                    //解析数据
                    for (item in list) {
                        val options2List: MutableList<String> =
                            mutableListOf()
                        val options3List: MutableList<MutableList<String>> =
                            mutableListOf()
                        // 解析二级数据
                        for (inner in item.city) {
                            options2List.add(inner.name)
                            val str: MutableList<String> =
                                mutableListOf()
                            str.addAll(inner.area)
                            options3List.add(str)
                        }
                        options1Items.add(item.name)
                        options2Items.add(options2List)
                        options3Items.add(options3List)
                    }
                }
            })
    }

    /**
     * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8. use closes
     * the stream, and any exception is printed and turned into an empty string.
     */
    private fun getFromAssets(fileName: String): String {
        return try {
            resources.assets.open(fileName).use { inputStream ->
                val bytes = ByteArray(inputStream.available())
                inputStream.read(bytes)
                String(bytes, charset("utf-8"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Gives BaseFragment the fragment_near_by layout, whose views are reached through the
     * synthetic properties used above.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_near_by
    }

}

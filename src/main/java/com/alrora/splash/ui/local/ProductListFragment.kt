/*
 * Shows a two-column product grid fetched page by page, with pull-to-refresh, load-more, four sort
 * buttons and a city filter that arrives as an EventBus event. Every trigger sets the shared page
 * and sort fields and goes through refreshData into getProductList, which sends those fields with
 * the request. Replies are checked against requestSeq so only the newest request updates the list.
 * Page 1 replaces the adapter's data, later pages append, and page advances after each success.
 */
package com.alrora.splash.ui.local

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ToastUtils
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.base.BaseFragment
import com.dalnofen.library.data.HttpHelper
import com.dalnofen.library.data.net.NetError
import com.dalnofen.library.utils.AppContext
import com.dalnofen.library.utils.rx.RxUtil
import com.alrora.splash.R
import com.alrora.splash.adapter.ProductListAdapter
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.modle.ApiService
import com.alrora.splash.modle.bean.ProductListBean
import com.alrora.splash.modle.bean.ProductRecord
import com.alrora.splash.ui.local.bean.City
import com.alrora.splash.utils.NoDoubleClickUtils
import com.alrora.splash.utils.TimeUtils
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.android.synthetic.main.fragment_product_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProductListFragment : BaseFragment() {

    /**
     * Resolved on first use from the application component; AppContext.get() must return a
     * BaseApplication or the cast throws.
     */
    private val mHttpHelper: HttpHelper by lazy {
        (AppContext.get() as BaseApplication).appComponent.httpHelper()
    }
    /**
     * Next page to request, starting at 1; refresh, sort taps and city events reset it to 1, and
     * each successful reply adds 1.
     */
    private var page = 1
    private val pageSize = 20
    /**
     * 排序策略
     * 1 综合排序
     * 2 销量排序
     * 3 最新排序
     * 4 价格排序
     */
    private var orderStrategy = 1

    /**
     * 排序mark
     * 1 升序
     * 2 降序
     */
    private var orderFlag = 2
    // Number of the latest list request; replies to older ones are ignored.
    private var requestSeq = 0
    private val mAdapter: ProductListAdapter by lazy { ProductListAdapter() }
    private val type: String? by lazy { arguments?.getString(EXTRA_TYPE) }
    //选择的城市
    private var mCity: City = City()
    companion object {
        const val EXTRA_TYPE = "EXTRA_TYPE"
        const val EXTRA_CITY = "EXTRA_CITY"
        @JvmStatic
        fun newInstance(type: String, city: String): ProductListFragment {
            val fragment = ProductListFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_TYPE, type)
            bundle.putString(EXTRA_CITY, city)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_product_list
    }


    override fun initEventAndData(savedInstanceState: Bundle?) {
        // Registered here and unregistered in onDestroyView, so a recreated view registers only
        // once; EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this)
        swipeRefresh.setOnRefreshListener(onRefreshListener)

        recyclerview.layoutManager = GridLayoutManager(recyclerview.context, 2)

        recyclerview.setHasFixedSize(true)
        recyclerview.adapter = mAdapter
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Turned off while a page is loading so repeated scroll events can't ask for the same
            // page twice. onSuccess, or onFail on a later page, turns it back on.
            mAdapter.loadMoreModule.isEnableLoadMore = false
            refreshData()
        }
        mAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            if (NoDoubleClickUtils.isDoubleClick()) {
                return@setOnItemClickListener
            }
            val data: ProductRecord = mAdapter.data.get(i) as ProductRecord
            startActivity(Intent().apply {
                setClass(context!!, ProductDetailActivity::class.java)
                putExtra("data", data.id)
            })

        }
        // Setting isRefreshing does not call the refresh listener, so the first load starts by
        // invoking it directly with the spinner already showing.
        swipeRefresh.isRefreshing = true
        onRefreshListener.onRefresh()

        initButton()
    }

    /**
     * Each sort button sets orderStrategy and orderFlag, resets page to 1 and reloads, so the
     * request carries the new order.
     */
    private fun initButton() {
        //排序
        var drawableNews: Drawable = resources.getDrawable(R.drawable.ic_arrow)
        // setCompoundDrawables draws nothing unless bounds are set, so every arrow gets the same
        // 17 by 26 pixel box first.
        drawableNews.setBounds(0, 0, 17, 26)
        // Sorts other than price always use orderFlag 2 and put the neutral arrow back on the
        // price button.
        rb_credit.setOnClickListener {
            page = 1
            orderStrategy = 1
            orderFlag=2
            refreshData()
            drawableNews = resources.getDrawable(R.drawable.ic_arrow)
            drawableNews.setBounds(0, 0, 17, 26)
            rb_price_asc.setCompoundDrawables(null,null,drawableNews,null)
        }

        rb_sale.setOnClickListener {
            page = 1
            orderStrategy = 2
            orderFlag=2
            refreshData()
            drawableNews = resources.getDrawable(R.drawable.ic_arrow)
            drawableNews.setBounds(0, 0, 17, 26)
            rb_price_asc.setCompoundDrawables(null,null,drawableNews,null)
        }
        rb_new_asc.setOnClickListener {
            page = 1
            orderStrategy = 3
            orderFlag=2
            refreshData()
            drawableNews = resources.getDrawable(R.drawable.ic_arrow)
            drawableNews.setBounds(0, 0, 17, 26)
            rb_price_asc.setCompoundDrawables(null,null,drawableNews,null)
        }
        rb_price_asc.setOnClickListener {
            page = 1
            orderStrategy = 4
            // Price toggles direction: from 2 it goes to 1 with the up arrow, otherwise back to 2
            // with the down arrow, so after any other sort the first price tap asks for ascending.
            if (orderFlag==2){
                orderFlag=1
                drawableNews = resources.getDrawable(R.drawable.ic_arrow_top)
            }
            else{
                orderFlag=2
                drawableNews = resources.getDrawable(R.drawable.ic_arrow_bottom)
            }
            refreshData()
            drawableNews.setBounds(0, 0, 17, 26)
            rb_price_asc.setCompoundDrawables(null,null,drawableNews,null)

        }
    }

    private fun refreshData() {
        getProductList(type, mCity.province, mCity.city, page, pageSize)
    }

    /**
     * Load-more is switched off during a refresh so a footer load cannot run alongside page 1;
     * onSuccess switches it back on.
     */
    val onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        mAdapter.loadMoreModule.isEnableLoadMore = false
        page = 1
        refreshData()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * A posted City replaces the filter and reloads from page 1 on the main thread, without
     * showing the swipe spinner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(city: City) {
        mCity = city
        page = 1
        refreshData()
    }

    /**
     * 产品列表
     */
    private fun getProductList(type: String?, province: String?, city: String?, pageIndex: Int,
                               pageSize: Int) {
        // Each call takes a new number, and its reply is dropped if a later request was made: a
        // refresh with seq 1 overtaken by a price tap with seq 2 has its reply ignored.
        val seq = ++requestSeq
        mHttpHelper.getApi(ApiService::class.java)
                .getProductList(type, province, city, pageIndex, pageSize,orderStrategy, orderFlag)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(bindToLifecycle())
                .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<ProductListBean>() {
                    override fun onSuccess(t: ProductListBean?) {
                        if (seq != requestSeq) return
                        swipeRefresh.isRefreshing = false
                        mAdapter.loadMoreModule.isEnableLoadMore = true
                        t?.let {
                            var list = mutableListOf<ProductRecord>()
                            t.records?.forEach {
                                // A record with exactly one time choice is kept only if that start
                                // time, parsed with TimeUtils.format01, is not before now; records
                                // with zero, several or null choices are always kept.
                                if (it.timeChoice?.size == 1) {
                                    var date: Date = Date()
                                    try {
                                        val sdf = SimpleDateFormat(TimeUtils.format01)
                                        // A parse failure is swallowed, leaving date at the moment
                                        // it was created.
                                        date = sdf.parse(it.timeChoice[0].startTime)
                                    } catch (e: Exception) {
                                    }
                                    if (date.time >= Date().time) {
                                        list.add(it)
                                    }
                                }else{
                                    list.add(it)
                                }
                            }
                            // page still holds the requested page here because it is incremented
                            // only after the list is applied: 1 replaces the data, higher pages
                            // append.
                            if (page == 1) {
                                mAdapter.setNewInstance(list)
                            } else {
                                mAdapter.addData(list)
                            }
                        }
                        t?.let {
                            // The raw record count, taken before filtering, decides whether more
                            // pages exist: with pageSize 20, a reply of 20 records allows another
                            // load even if some were dropped, while 12 ends loading.
                            if (t.records != null && t.records.size >= pageSize) {
                                mAdapter.loadMoreModule.loadMoreComplete()
                            } else {
                                mAdapter.loadMoreModule.loadMoreEnd()
                            }
                        }
                        // Advances even when the body is null, so the next load-more asks for the
                        // following page.
                        page++
                        if (mAdapter.data.isEmpty()) {
                            // Visibility follows the whole adapter data, so an empty later page
                            // leaves earlier rows showing.
                            swipeRefresh.visibility = View.GONE
                            empty.visibility = View.VISIBLE
                        } else {
                            swipeRefresh.visibility = View.VISIBLE
                            empty.visibility = View.GONE
                        }
                    }

                    override fun onFail(errorMsg: NetError) {
                        // The base handling runs for every failure, including replies the sequence
                        // check then drops.
                        super.onFail(errorMsg)
                        if (seq != requestSeq) return
                        ToastUtils.showShort(errorMsg.message)
                        swipeRefresh.isRefreshing = false
                        // page is not advanced on failure, so a retry asks for the same page; on
                        // page 1 the footer just finishes, while later pages re-enable load-more
                        // and mark it failed.
                        if (page == 1) {
                            mAdapter.loadMoreModule.loadMoreComplete()
                        } else {
                            mAdapter.loadMoreModule.isEnableLoadMore = true
                            mAdapter.loadMoreModule.loadMoreFail()
                        }
                    }
                }))
    }

    private fun mock(): MutableList<ProductListBean> {
        val list = mutableListOf<ProductListBean>()
        return list
    }
}

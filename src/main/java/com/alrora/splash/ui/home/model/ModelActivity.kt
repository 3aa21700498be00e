/*
 * Shows a paged, pull-to-refresh list of articles for one category, picked by the "type" extra. On
 * start it first fetches the article types and matches a type name to the screen title to get
 * typeId. Only then does it load page 1. Swipe refresh resets page to 1, load-more asks for the
 * next page, and both go through refreshData into getBusinessProducts. The page counter, typeId
 * and the adapter's data are state shared by these callbacks. Load-more is switched off while a
 * request runs and back on when it returns.
 */
package com.alrora.splash.ui.home.model

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.dalnofen.library.base.BaseActivity
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.data.HttpHelper
import com.dalnofen.library.data.net.NetError
import com.dalnofen.library.utils.AppContext
import com.dalnofen.library.utils.rx.RxUtil
import com.gyf.immersionbar.ImmersionBar
import com.alrora.splash.R
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.article.detail.ArticleDetailedActivity
import com.alrora.splash.modle.ApiService
import com.alrora.splash.modle.bean.ArticleTypeBean
import com.alrora.splash.modle.bean.BasePageBean
import com.alrora.splash.modle.bean.RespBean
import com.alrora.splash.ui.person.PersonActivity
import com.alrora.splash.utils.NoDoubleClickUtils
import com.jaeger.library.StatusBarUtil
import kotlinx.android.synthetic.main.activity_model.*

import java.io.Serializable

class ModelActivity : BaseActivity() {

    private val mHttpHelper: HttpHelper by lazy { (AppContext.get() as BaseApplication).appComponent.httpHelper() }
    private val mAdapter: ModelAdapter by lazy { ModelAdapter(this) }
    /**
     * Filled by getType, which only appends to it and never clears it.
     */
    private var types = mutableListOf<ArticleTypeBean>()// 文章类
    /**
     * Must equal a server typeName for getType to pick a typeId and start loading the list.
     */
    var title = "自拍"
    private var page = 1
    private val pageSize = 20
    private var type = 1
    /**
     * Kept only when no fetched type name matches title, and in that case getType never calls
     * refreshData.
     */
    private var typeId = 11L

    override fun getLayoutId(): Int {
        return R.layout.activity_model
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        ImmersionBar.with(this)
            .statusBarColor(R.color.tab_gb2)
            .titleBarMarginTop(toolbar)
            .statusBarDarkFont(false)
            .init()
        // A missing extra falls back to 1, and values other than 1 to 3 keep the default title.
        type = intent.getIntExtra("type", 1)
        if (type == 1){
            title = "自拍"
        }else if(type == 2){
            title = "造型"
        }else if (type == 3){
            title = "器材"
        }
        tv_title.text = title
        tv_toolbar_back.setOnClickListener {
            finish()
        }
        swipeRefresh.setOnRefreshListener {
            // Stops scrolling from starting a second request while page is reset to 1.
            mAdapter.loadMoreModule.isEnableLoadMore = false
            page = 1
            refreshData()
        }
        recyclerview.layoutManager = LinearLayoutManager(recyclerview.context)
        recyclerview.setHasFixedSize(true)
        recyclerview.adapter = mAdapter
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Turned back on by both onSuccess and onFail, so page requests never overlap.
            mAdapter.loadMoreModule.isEnableLoadMore = false
            refreshData()
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = mAdapter.data[position]
            when (view.id) {
                R.id.head_img -> {
                    // 防止重复点击
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return@setOnItemChildClickListener
                    }
                    PersonActivity.invoke(this, (adapter.data[position] as RespBean).userId)
                }
                else -> {
                }
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            // 防止重复点击
            if (NoDoubleClickUtils.isDoubleClick()) {
                return@setOnItemClickListener
            }
            val intent = Intent()
            // The cast needs the item to be Serializable, or it throws ClassCastException.
            intent.putExtra("dataItem", mAdapter.data[position] as Serializable)
            // Null when the item has no files.
            val id = mAdapter.data[position].customerFiles?.firstOrNull()?.id
            intent.putExtra("fileId", id)
            intent.putExtra("hidenView", true)
            intent.setClass(this@ModelActivity, ArticleDetailedActivity::class.java)
            startActivity(intent)
        }
        // The list is first loaded from getType's success callback, after the types arrive.
        getType()
    }
    /**
     * 获取文章类型
     */
    private fun getType() {
        mHttpHelper.getApi(ApiService::class.java)
            .showArticleType(1)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : XBaseSubscriber<MutableList<ArticleTypeBean>>(object :
                XBaseSubscriberListener<MutableList<ArticleTypeBean>>() {
                override fun onSuccess(data: MutableList<ArticleTypeBean>?) {
                    data?.let {
                        types.addAll(data)
                        for (bean in types) {
                            // If several types share the name, refreshData runs once per match,
                            // each time with that match's id and the same page.
                            if (bean.typeName == title) {
                                typeId = bean.id
                                refreshData()
                            }
                        }
                    }
                }

                override fun onFail(errorMsg: NetError) {
                    super.onFail(errorMsg)

                }
            }) {})
    }
    private fun refreshData() {
        getBusinessProducts()
    }

    private fun getBusinessProducts() {
        mHttpHelper.getApi(ApiService::class.java)
            .articleByType(mapOf("typeId" to typeId, "page" to page, "pageSize" to pageSize))
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(object : XBaseSubscriber<BasePageBean<RespBean>>(object :
                XBaseSubscriberListener<BasePageBean<RespBean>>() {
                override fun onSuccess(data: BasePageBean<RespBean>?) {
                    swipeRefresh.isRefreshing = false
                    mAdapter.loadMoreModule.isEnableLoadMore = true
                    data?.let {
                        // Page 1 replaces the list and later pages append, with null records
                        // appending an empty list.
                        if (page == 1) {
                            mAdapter.setNewInstance(data.records)
                        } else {
                            mAdapter.addData(data.records ?: mutableListOf())
                        }
                        // The elvis binds tighter than >=, so null records count as 0. A full page
                        // (20 of 20) may have more, but 7 of 20 or none ends load-more.
                        if (data.records?.size ?: 0 >= pageSize) {
                            mAdapter.loadMoreModule.loadMoreComplete()
                        } else {
                            mAdapter.loadMoreModule.loadMoreEnd(false)
                        }
                    }
                    // Runs even when data is null, so the next load-more asks for the following
                    // page.
                    page++
                    if (mAdapter.data.isEmpty()) {
                        // An empty list after a response swaps the list area for the empty view.
                        swipeRefresh.visibility = View.GONE
                        empty.visibility = View.VISIBLE
                    }
                }

                override fun onFail(errorMsg: NetError) {
                    super.onFail(errorMsg)
                    ToastUtils.showShort(errorMsg.message)
                    swipeRefresh.isRefreshing = false
                    mAdapter.loadMoreModule.isEnableLoadMore = true
                    // A failure leaves page unchanged, so the next try asks for the same page. A
                    // failed first page completes load-more instead of showing the failed state.
                    if (page == 1) {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreModule.loadMoreFail()
                    }
                }
            }) {})
    }
}

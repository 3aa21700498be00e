/*
 * Shows a paged list of comments for the id passed in the intent's "data" extra, fetched from
 * ApiService in pages of 20. Pull-to-refresh resets the page counter to 1, while load-more asks
 * for the current page. Both go through getProductCommentList, which replaces the adapter data for
 * page 1 and appends it otherwise. The page counter and a request sequence number are shared
 * between the listeners and the response callbacks, so that only the latest request updates the
 * UI. When the "type" extra is 1, tapping a row opens ReplyCommentActivity with that comment.
 */
package com.alrora.splash.ui.local.order.evaluation

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.dalnofen.library.base.BaseActivity
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.data.net.NetError
import com.dalnofen.library.utils.AppContext
import com.dalnofen.library.utils.rx.RxUtil
import com.gyf.immersionbar.ImmersionBar
import com.alrora.splash.R
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.modle.ApiService
import com.alrora.splash.modle.ProductComment
import com.alrora.splash.modle.bean.BasePageBean
import com.alrora.splash.ui.me.manager.ReplyCommentActivity
import com.jaeger.library.StatusBarUtil
import kotlinx.android.synthetic.main.activity_product_comment_list.*
import kotlinx.android.synthetic.main.c_toolbar.*

class ProductCommentListActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_product_comment_list

    private val id by lazy {
        intent.getStringExtra("data")
    }

    // Defaults to 0 when the extra is absent, in which case row taps do nothing.
    private val type by lazy { intent.getIntExtra("type", 0) }

    /*网络请求帮助类*/
    private val mHttpHelper by lazy {
        (AppContext.get() as BaseApplication).appComponent.httpHelper()
    }

    private val mAdapter by lazy { CommentListAdapter() }

    private var page = 1
    private val pageSize = 20
    // Incremented on every request, and a response whose captured number no longer matches is
    // ignored, so an older load-more reply cannot overwrite a newer refresh.
    private var requestSeq = 0

    override fun initEventAndData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .titleBarMarginTop(toolbar).statusBarDarkFont(true).init()
        toolbar.setTitle("用户评价")
                .setLeftClickListener { finish() }

        swipeRefresh.setOnRefreshListener {
            // Reset before fetching so that the response replaces the list instead of being
            // appended to it.
            page = 1
            getProductCommentList()
        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.layout_empty_view)
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            getProductCommentList()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            if (type == 1) {
                val comment = mAdapter.data[position]
                val intent = Intent(baseContext, ReplyCommentActivity::class.java)
                intent.putExtra("data", comment)
                startActivity(intent)
            }
        }
        // Shows the spinner for the first load, which fetches page 1.
        swipeRefresh.isRefreshing = true
        getProductCommentList()
    }

    private fun getProductCommentList() {
        // Captures this call's number: if a refresh starts as seq 3 while load-more seq 2 is
        // pending, the reply to seq 2 is dropped.
        val seq = ++requestSeq
        mHttpHelper.getApi(ApiService::class.java)
                .getProductCommentList(mapOf(
                        "id" to id,
                        "page" to page,
                        "pageSize" to pageSize
                ))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(bindToLifecycle())
                .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<BasePageBean<ProductComment>?>() {
                    override fun onSuccess(data: BasePageBean<ProductComment>?) {
                        if (seq != requestSeq) return
                        swipeRefresh.isRefreshing = false
                        mAdapter.loadMoreModule.isEnableLoadMore = true
                        if (data != null) {
                            if (page == 1) {
                                mAdapter.setNewInstance(data.records)
                            } else {
                                mAdapter.addData(data.records.orEmpty())
                            }
                        }
                        if (data != null) {
                            // A full page means more may follow, so 20 records keep load-more
                            // open, while 7 or null records end it.
                            if (data.records != null && data.records.size >= pageSize) {
                                mAdapter.loadMoreModule.loadMoreComplete()
                            } else {
                                mAdapter.loadMoreModule.loadMoreEnd()
                            }
                        }
                        // The page advances only on success, so after a failure the next load-more
                        // requests the same page again.
                        page++
                    }

                    override fun onFail(errorMsg: NetError) {
                        // super.onFail runs before the stale check, so it also runs for responses
                        // that are then dropped.
                        super.onFail(errorMsg)
                        if (seq != requestSeq) return
                        ToastUtils.showShort(errorMsg.message)
                        swipeRefresh.isRefreshing = false
                        // A failed first page leaves load-more idle rather than in its failed
                        // state.
                        if (page == 1) {
                            mAdapter.loadMoreModule.loadMoreComplete()
                        } else {
                            mAdapter.loadMoreModule.loadMoreFail()
                        }
                    }
                }))
    }
}

/*
 * Lists the business's status-7 orders in pages of 20, with pull-to-refresh and load-more, and
 * opens an order's reviews when its action button is tapped. Both gestures go through refreshData,
 * which stamps each request with a sequence number so only the newest reply changes the list. The
 * page field is shared state: a refresh resets it to 1, each accepted success advances it, and a
 * failure leaves it unchanged so the same page is requested again.
 */
package com.alrora.splash.ui.me.manager

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.blankj.utilcode.util.ToastUtils
import com.dalnofen.library.base.BaseActivity
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.data.net.NetError
import com.dalnofen.library.utils.AppContext
import com.dalnofen.library.utils.rx.RxUtil
import com.alrora.splash.R
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.modle.ApiService
import com.alrora.splash.modle.bean.BasePageBean
import com.alrora.splash.ui.local.bean.OrderListBean
import com.alrora.splash.ui.local.order.evaluation.ProductCommentListActivity
import com.alrora.splash.view.CToolbar

import kotlin.collections.mapOf

class CommentManageActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_comment_manage
    private val mHttpHelper by lazy { (AppContext.get() as BaseApplication).appComponent.httpHelper() }
    private val mAdapter by lazy {
        CommentManageAdapter()
    }
    private var page = 1
    private val pageSize = 20
    /**
     * Incremented for each request, and a reply whose captured number no longer matches is
     * ignored. Example: a pull-to-refresh (seq 4) issued while the load of page 3 (seq 3) is still
     * pending causes that older reply to be dropped.
     */
    private var requestSeq = 0
    override fun initEventAndData(savedInstanceState: Bundle?) {
        findViewById<CToolbar>(R.id.toolbar).setTitle("评价管理").setLeftClickListener { finish() }
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            // Stops a load-more from firing while the refresh is in flight; the reply turns it
            // back on.
            mAdapter.loadMoreModule.isEnableLoadMore = false
            // Reset before the request so the reply's page == 1 check replaces the list instead of
            // appending to it.
            page = 1
            refreshData()
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = mAdapter
        // Shown by the adapter whenever its data list is empty, such as after a first page with no
        // records.
        mAdapter.setEmptyView(R.layout.layout_empty_view)
        // Load-more stays off until a reply switches it back on, so one page is never requested
        // twice at once.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mAdapter.loadMoreModule.isEnableLoadMore = false
            refreshData()
        }
        mAdapter.setOnItemChildClickListener { _, view, i ->
            val item = mAdapter.data[i] as OrderListBean
            // The adapter already hides this button for other statuses, but checking the status
            // here as well means a tap can only open reviews for a status-7 order.
            if (view.id == R.id.tv_action1 && item.status == 7) {
                // Opens the order's reviews with the order id under "data" and type 1.
                startActivity(
                    Intent(
                        baseContext,
                        ProductCommentListActivity::class.java
                    ).apply {
                        putExtra("data", item.id)
                        putExtra("type", 1)
                    })
            }
        }
        refreshData()
    }

    private fun refreshData() {
        // Only status 7 is ever requested, which matches the adapter's condition for showing the
        // review button.
        getOrderLlist(7)
    }

    private fun getOrderLlist(status: Int) {
        val seq = ++requestSeq
        mHttpHelper.getApi(ApiService::class.java)
            .getBusinessOrders(
                mapOf(
                    "status" to status,
                    "page" to page,
                    "pageSize" to pageSize
                )
            )
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<BasePageBean<OrderListBean>>() {
                override fun onSuccess(data: BasePageBean<OrderListBean>?) {
                    // Returning here also skips page++, so the page counter follows only the
                    // newest request.
                    if (seq != requestSeq) return
                    findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
                    mAdapter.loadMoreModule.isEnableLoadMore = true
                    // A null body leaves the list and the load-more state untouched, but page
                    // still advances below.
                    if (data != null) {
                        if (page == 1) {
                            mAdapter.setNewInstance(data.records)
                        } else {
                            mAdapter.addData(data.records ?: ArrayList())
                        }
                    }
                    if (data != null) {
                        // A short page marks the end. With pageSize 20, a page of 20 records keeps
                        // load-more available, while 13 records or a null list stops it.
                        if (data.records == null || data.records.size < pageSize) {
                            mAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            mAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                    page++
                }

                override fun onFail(errorMsg: NetError) {
                    // Base handling runs before the staleness check, so it also happens for
                    // replies that are then ignored.
                    super.onFail(errorMsg)
                    if (seq != requestSeq) return
                    ToastUtils.showShort(errorMsg.message)
                    findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
                    mAdapter.loadMoreModule.isEnableLoadMore = true
                    // A failed first page just ends the loading state. A failed later page shows
                    // the module's retry state, and because page was not advanced the retry asks
                    // for the same page again.
                    if (page == 1) {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreModule.loadMoreFail()
                    }
                }
            }))
    }
}

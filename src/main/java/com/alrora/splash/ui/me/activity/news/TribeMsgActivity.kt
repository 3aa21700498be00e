/*
 * Shows a paged list of messages from the tribeMsg endpoint, with pull-to-refresh and load-more,
 * and calls readAllMsg once when the screen opens. initEventAndData wires the back button, the
 * refresh and load-more listeners, then starts the first page fetch and the mark-read call.
 * refreshData requests page `page` of 20 records on an IO thread and handles the result on the
 * main thread. It is disposed when the activity is destroyed. The shared `page` counter decides
 * whether a result replaces or appends to the adapter, and it advances only after a non-empty page
 * arrives.
 */
package com.alrora.splash.ui.me.activity.news

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ToastUtils
import com.dalnofen.library.base.BaseActivity
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.data.HttpHelper
import com.dalnofen.library.data.net.NetError
import com.dalnofen.library.utils.AppContext
import com.dalnofen.library.utils.rx.RxUtil
import com.alrora.splash.R
import com.alrora.splash.app.data.net.XBaseObserver
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.common.core.ResultX
import com.alrora.splash.modle.ApiService
import com.alrora.splash.ui.me.adapter.TribeMsgListAdapter
import com.alrora.splash.ui.me.bean.MessagesBeanResponse
import com.alrora.splash.view.BaseContentLayout
import com.jaeger.library.StatusBarUtil
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TribeMsgActivity : BaseActivity() {

    /**
     * Resolved on first use from the application's component; the cast assumes AppContext.get()
     * returns a BaseApplication.
     */
    private val httpHelper: HttpHelper by lazy {
        (AppContext.get() as BaseApplication).appComponent.httpHelper()
    }
    /**
     * One-based number of the next page to request; reset to 1 by refresh and retry, incremented
     * after each non-empty success.
     */
    private var page = 1

    companion object {
        const val EXTRA_USER_ID = "EXTRA_USER_ID"
        const val EXTRA_TYPE = "EXTRA_TYPE"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_title_recycleview
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        findViewById<TextView>(R.id.tv_head_title).text = "部落消息"
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        // Resetting page to 1 makes the next success replace the list instead of appending to it.
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener {
            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = true
            page = 1
            refreshData()
        }

        // Load-more keeps the current page, so it requests the page after the last one that
        // arrived.
        adapter.loadMoreModule.setOnLoadMoreListener {
            refreshData()
        }
        // The adapter already exists here because the listener setup above forced its lazy
        // creation, so callbacks can use it before it is attached to the RecyclerView.
        refreshData()
        refreshRead()
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(findViewById<RecyclerView>(R.id.recycler_view).context)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
    }

    /**
     * Created lazily on first access, which happens in initEventAndData when the load-more
     * listener is set.
     */
    private val adapter: TribeMsgListAdapter by lazy {
        TribeMsgListAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
            }
            setOnItemClickListener { adapter, view, position ->

            }
        }
    }

    private fun refreshData() {
        httpHelper.getApi(ApiService::class.java).tribeMsg(page, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : XBaseObserver<MessagesBeanResponse>() {
                override fun onSuccess(result: ResultX<MessagesBeanResponse>) {
                    findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
                    // A missing or empty page means no data on page 1, but on later pages it ends
                    // load-more with loadMoreEnd(false); page is not advanced.
                    if (result.data == null || result.data.records.isNullOrEmpty()) {
                        if (page == 1) {
                            findViewById<BaseContentLayout>(R.id.bcl_content).showEmpty()
                            adapter.loadMoreModule.loadMoreComplete()
                        } else {
                            adapter.loadMoreModule.loadMoreEnd(false)
                        }
                    } else {
                        findViewById<BaseContentLayout>(R.id.bcl_content).showContent()
                        adapter.loadMoreModule.loadMoreComplete()
                        // For example, page 1 with 20 records replaces the list and page becomes
                        // 2; the next load-more appends page 2 and page becomes 3.
                        if (page == 1) {
                            adapter.setNewInstance(result.data.records)
                        } else {
                            adapter.addData(result.data.records)
                            adapter.notifyDataSetChanged()
                        }
                        page += 1
                    }
                    // Visibility follows the adapter's total data, not this response, so an empty
                    // later page leaves the loaded list shown.
                    if (adapter.data.isEmpty()) {
                        findViewById<BaseContentLayout>(R.id.bcl_content).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.empty).visibility = View.VISIBLE
                    } else {
                        findViewById<BaseContentLayout>(R.id.bcl_content).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.empty).visibility = View.GONE
                    }

                }

                // page is unchanged on failure, so a retried load-more asks for the same page
                // again.
                override fun onFailed(msg: String?) {
                    findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
                    if (page == 1) {
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }

                override fun onError(e: Throwable) {
                    findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
                    // Only a first-page error swaps in the error view; its retry resets page to 1
                    // and refetches.
                    if (page == 1) {
                        adapter.loadMoreModule.loadMoreComplete()
                        findViewById<BaseContentLayout>(R.id.bcl_content).showError("服务器错误请稍后重试")
                        findViewById<BaseContentLayout>(R.id.bcl_content).setOnRetryCallback(object :
                            BaseContentLayout.OnRetryCallback {
                            override fun OnRetry() {
                                page = 1
                                refreshData()
                            }

                        })
                    } else {
                        // Later-page errors keep the list and only mark load-more as failed.
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }

            })
    }

    /**
     * Sends bizType 2 to readAllMsg; success is ignored and a failure only shows a toast with the
     * error message.
     */
    private fun refreshRead() {
        val params = HashMap<String, Any>()
        params["bizType"] = 2
        httpHelper.getApi(ApiService::class.java).readAllMsg(params)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<Any>() {
                override fun onSuccess(data: Any?) {


                }

                override fun onFail(errorMsg: NetError) {
                    super.onFail(errorMsg)
                    ToastUtils.showShort(errorMsg.message)
                }

            }))
    }
}

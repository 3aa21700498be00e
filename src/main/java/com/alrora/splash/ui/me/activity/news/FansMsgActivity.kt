/*
 * Shows a paged list of fan messages with pull-to-refresh and load-more, and sends a read-all
 * request when the screen opens. initEventAndData wires the swipe refresh, the adapter's load-more
 * and the back button, then starts both requests. refreshData shares the mutable page counter with
 * those listeners: page 1 replaces the list, later pages append, and only a non-empty response
 * advances the counter. Both requests are tied to the activity lifecycle, so their callbacks stop
 * once it is destroyed.
 */
package com.alrora.splash.ui.me.activity.news

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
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
import com.alrora.splash.ui.me.adapter.FansMsgListAdapter
import com.alrora.splash.ui.me.bean.MessagesBeanResponse
import com.alrora.splash.view.BaseContentLayout
import com.jaeger.library.StatusBarUtil
import com.trello.rxlifecycle3.android.ActivityEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import kotlinx.android.synthetic.main.activity_title_recycleview.*

class FansMsgActivity : BaseActivity() {

    companion object {
        const val EXTRA_USER_ID = "EXTRA_USER_ID"
        const val EXTRA_TYPE = "EXTRA_TYPE"
    }


    // Obtained lazily from the application component; the cast requires the application object to
    // be a BaseApplication.
    private val httpHelper: HttpHelper by lazy {
        (AppContext.get() as BaseApplication).appComponent.httpHelper()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_title_recycleview
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)

        findViewById<TextView>(R.id.tv_head_title).text = "粉丝消息"
        findViewById<ImageView>(R.id.iv_head_left).setOnClickListener { finish() }

        // Resetting page to 1 makes the next response replace the list instead of appending to it.
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
            .setOnRefreshListener {
                swipe_refresh.isRefreshing = true
                page = 1
                refreshData()
            }
        // Load-more reuses the current page value, which the last successful response has already
        // advanced.
        adapter.loadMoreModule.setOnLoadMoreListener { refreshData() }

        // Safe to start before the adapter is attached, because the response is observed on the
        // main thread and cannot run until this method returns.
        refreshData()
        refreshRead()
        recycler_view.layoutManager = LinearLayoutManager(recycler_view.context)
        recycler_view.adapter = adapter
    }


    //refresh
    private var page = 1
    // Requests 20 records for the current page.
    private fun refreshData() {
        httpHelper.getApi(ApiService::class.java).fansMsg(page, 20)
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : XBaseObserver<MessagesBeanResponse>() {
                override fun onSuccess(result: ResultX<MessagesBeanResponse>) {
                    swipe_refresh.isRefreshing = false
                    // With no records, page 1 shows the empty state, while a later page ends
                    // load-more with loadMoreEnd(false).
                    if (result.data?.records.isNullOrEmpty()) {
                        if (page == 1) {
                            bcl_content.showEmpty()
                            adapter.loadMoreModule.loadMoreComplete()
                        } else {
                            adapter.loadMoreModule.loadMoreEnd(false)
                        }
                    } else {
                        bcl_content.showContent()
                        adapter.loadMoreModule.loadMoreComplete()
                        if (page == 1) {
                            // The first page replaces any existing items, so a pull-to-refresh
                            // discards earlier pages.
                            adapter.setNewInstance(result.data!!.records)
                        } else {
                            adapter.addData(result.data!!.records!!)
                            adapter.notifyDataSetChanged()
                        }
                        // The counter only advances when records arrived, e.g. after a full first
                        // page it becomes 2. An empty or failed page is requested again with the
                        // same number.
                        page += 1
                    }
                    // Visibility depends on everything in the adapter, not this response. An empty
                    // later page keeps the list shown because earlier items remain.
                    if (adapter.data.isNullOrEmpty()) {
                        bcl_content.visibility = View.GONE
                        empty.visibility = View.VISIBLE
                    } else {
                        bcl_content.visibility = View.VISIBLE
                        empty.visibility = View.GONE
                    }
                }

                override fun onFailed(msg: String?) {
                    swipe_refresh.isRefreshing = false
                    // On page 1 load-more is only completed; on later pages it is marked failed so
                    // the adapter can offer another attempt at the same page.
                    if (page == 1) {
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        adapter.loadMoreModule.loadMoreFail()
                    }

                }

                override fun onError(e: Throwable) {
                    swipe_refresh.isRefreshing = false
                    if (page == 1) {
                        adapter.loadMoreModule.loadMoreComplete()
                        // A first-page error replaces the content with an error view. Its retry
                        // restarts from page 1.
                        bcl_content.showError("服务器错误请稍后重试")
                        bcl_content.setOnRetryCallback(object : BaseContentLayout.OnRetryCallback {
                            override fun OnRetry() {
                                page = 1
                                refreshData()
                            }
                        })
                    } else {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }

            })
    }

    // Built on first access, which happens in initEventAndData when the load-more listener is set.
    internal val adapter: FansMsgListAdapter by lazy {
        val listAdapter = FansMsgListAdapter()
        listAdapter.setOnItemChildClickListener { adapter, view, p ->
        }

        listAdapter.setOnItemClickListener { adapter, view, position ->
        }
        listAdapter
    }

    // Marks messages read with bizType 4. Success needs no handling, and a failure is only
    // reported through a short toast.
    private fun refreshRead() {
        val params = HashMap<String, Any>()
        params["bizType"] = 4
        httpHelper.getApi(ApiService::class.java)
            .readAllMsg(params)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber<Any>(object : XBaseSubscriberListener<Any>() {
                override fun onSuccess(data: Any?) {

                }

                override fun onFail(errorMsg: NetError) {
                    super.onFail(errorMsg)
                    ToastUtils.showShort(errorMsg.message)
                }

            }))
    }

}

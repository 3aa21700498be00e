/*
 * Shows a paged, pull-to-refresh list of praise messages and sends a mark-all-read request when
 * the screen opens. refreshData requests page `page` with 20 items and either replaces or appends
 * the list. `page` advances only after a non-empty response, so refresh and retry set it back to 1
 * before calling. refreshRead fires once and reports only failures. Both requests are tied to the
 * activity lifecycle, so their callbacks stop once the activity is torn down.
 */
package com.alrora.splash.ui.me.activity.news

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.dalnofen.library.base.BaseActivity
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.data.net.NetError
import com.dalnofen.library.utils.AppContext
import com.dalnofen.library.utils.rx.RxUtil
import com.alrora.splash.R
import com.alrora.splash.app.data.net.XBaseObserver
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.modle.ApiService
import com.alrora.splash.ui.me.adapter.PraiseMsgListAdapter
import com.alrora.splash.ui.me.bean.MessagesBeanResponse
import com.alrora.splash.view.BaseContentLayout
import com.jaeger.library.StatusBarUtil
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_title_recycleview.*

class PraiseMsgActivity : BaseActivity() {

    private val httpHelper by lazy {
        (AppContext.get() as BaseApplication).appComponent.httpHelper()
    }
    // The 1-based number of the next page to request. It moves forward only when a page comes back
    // with records.
    var page = 1;
    // Built on first use, which happens in initEventAndData when the load-more listener is
    // attached.
    val adapter: PraiseMsgListAdapter by lazy {
        val adapter = PraiseMsgListAdapter()
        adapter.setOnItemChildClickListener { adapter, view, position ->

        }
        adapter.setOnItemClickListener { adapter, view, position ->

        }
        adapter
    }

    companion object {
        const val EXTRA_USER_ID = "EXTRA_USER_ID"
        const val EXTRA_TYPE = "EXTRA_TYPE"
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        findViewById<TextView>(R.id.tv_head_title).text = "获赞消息"
        findViewById<ImageView>(R.id.iv_head_back).setOnClickListener { finish() }
        // Resetting page to 1 makes the next successful response replace the list instead of
        // appending to it.
        swipe_refresh.setOnRefreshListener {
            swipe_refresh.isRefreshing = true
            page = 1
            refreshData()
        }
        // Uses the current page value, which the previous success has already advanced to the next
        // page.
        adapter.loadMoreModule.setOnLoadMoreListener {
            refreshData()
        }
        refreshData()
        refreshRead()
        recycler_view.layoutManager = LinearLayoutManager(recycler_view.context)
        recycler_view.adapter = adapter
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_title_recycleview
    }

    fun refreshData() {
        httpHelper.getApi(ApiService::class.java)
            .bepraisedMsg(page, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : XBaseObserver<MessagesBeanResponse?>() {
                override fun onSuccess(result: com.alrora.splash.common.core.ResultX<MessagesBeanResponse?>) {
                    swipe_refresh.isRefreshing = false
                    // Example: page 1 returns 20 records, so the list is replaced and page becomes
                    // 2. The next load-more then appends page 2's records to the existing items.
                    if (result.data != null && result.data!!.records != null && result.data!!.records!!.isNotEmpty()) {
                        bcl_content.showContent()
                        adapter.loadMoreModule.loadMoreComplete()
                        if (page == 1) {
                            adapter.setNewInstance(result.data!!.records)
                        } else {
                            adapter.addData(result.data!!.records!!)
                            adapter.notifyDataSetChanged()
                        }
                        page++
                    } else { //没有数据
                        // An empty first page shows the empty state. An empty later page means the
                        // list has ended, so load-more is marked finished and page stays
                        // unchanged.
                        if (page == 1) {
                            bcl_content.showEmpty()
                            adapter.loadMoreModule.loadMoreComplete()
                        } else {
                            adapter.loadMoreModule.loadMoreEnd(false)
                        }
                    }
                    // This runs after every success, whatever branch was taken above. Whenever the
                    // adapter holds no items, the content layout is hidden and the separate empty
                    // view is shown.
                    if (adapter.data.isEmpty()) {
                        bcl_content.visibility = View.GONE
                        empty.visibility = View.VISIBLE
                    } else {
                        bcl_content.visibility = View.VISIBLE
                        empty.visibility = View.GONE
                    }
                }

                // page is not changed here, so a load-more retry asks for the same page again.
                override fun onFailed(msg: String?) {
                    swipe_refresh.isRefreshing = false
                    if (page == 1) {
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }

                // A first-page error replaces the content with an error message. Its retry
                // callback resets page to 1 and reloads from the start.
                override fun onError(e: Throwable) {
                    swipe_refresh.isRefreshing = false
                    if (page == 1) {
                        adapter.loadMoreModule.loadMoreComplete()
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

    // Marks messages as read in a single request. A success needs no UI change.
    private fun refreshRead() {
        val params: MutableMap<String, Any> = HashMap()
        params["bizType"] = 5
        httpHelper.getApi(ApiService::class.java)
            .readAllMsg(params)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber<Any?>(object : XBaseSubscriberListener<Any?>() {
                override fun onSuccess(subjects: Any?) {
                }

                // Only failures reach the user, as a short toast of the error message.
                override fun onFail(errorMsg: NetError) {
                    super.onFail(errorMsg)
                    ToastUtils.showShort(errorMsg.message)
                }
            }))
    }
}

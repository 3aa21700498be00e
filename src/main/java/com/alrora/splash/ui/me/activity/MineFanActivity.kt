/*
 * Shows a paged list of users in one of two modes, chosen by the EXTRA_TYPE extra, for either the
 * signed-in user or the user named by EXTRA_USER_ID, and lets each row toggle a follow.
 * refreshData picks one of four ApiService calls from the type and from whether a user id is
 * present, then fills FansListAdapter one page of 20 at a time. The shared page counter starts at
 * 1, is reset by pull-to-refresh and by the error retry, and advances only after a page that has
 * records. Tapping a row's tv_focus view runs follow through a login check, which updates that
 * bean's status and redraws the row; tapping elsewhere on a row opens PersonActivity for that
 * user.
 */
package com.alrora.splash.ui.me.activity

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
import com.alrora.splash.ui.me.adapter.FansListAdapter
import com.alrora.splash.ui.me.bean.FansBean
import com.alrora.splash.ui.me.bean.FansBeanResponse
import com.alrora.splash.utils.LoginUtil
import com.alrora.splash.ui.person.PersonActivity
import com.alrora.splash.view.BaseContentLayout
import com.jaeger.library.StatusBarUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class MineFanActivity : BaseActivity() {
    /**
     * Read once from the intent; if the extra is missing it defaults to 0, which the titles and
     * refreshData treat like any type other than 1.
     */
    private val type: Int by lazy {
        intent.getIntExtra(EXTRA_TYPE, 0)
    }
    /**
     * A null or blank id selects the self endpoints in refreshData; otherwise the id is passed to
     * the user endpoints.
     */
    private val userId: String? by lazy {
        intent.getStringExtra(EXTRA_USER_ID)
    }

    private val httpHelper: HttpHelper by lazy {
        (AppContext.get() as BaseApplication).appComponent.httpHelper()
    }
    /**
     * The next 1-based page to request. It only grows after a successful page that has records, so
     * a failed load-more asks for the same page again.
     */
    private var page = 1
    /**
     * Both listeners read the bean from the adapter's current data at the clicked position, so
     * they see rows appended by later pages.
     */
    private val adapter: FansListAdapter by lazy {
        FansListAdapter().also {
            it.setOnItemChildClickListener { adapter, view, position ->
                val fansBean = adapter.data[position] as FansBean
                when (view.id) {
                    R.id.tv_focus -> {
                        // follow is not called directly; it is wrapped in a LoginUtil.Action and
                        // handed to checkLogin together with the tapped view.
                        LoginUtil.checkLogin(
                            view,
                            object : LoginUtil.Action {
                                override fun action() {
                                    follow(fansBean, position)
                                }
                            }
                        )
                    }
                }
            }
            it.setOnItemClickListener { adapter, view, i ->
                val bean: FansBean = adapter.data[i] as FansBean
                PersonActivity.invoke(view.context, bean.userId)
            }
        }
    }

    /**
     * Sets up the header, pull-to-refresh and load-more, then starts the first load before the
     * list gets its adapter. The response is delivered on the main thread after this method
     * returns, so the adapter is attached by then.
     */
    override fun initEventAndData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        val titleView = findViewById<TextView>(R.id.tv_head_title)
        if (type == 1) {
            titleView.text = "粉丝"
        } else {
            titleView.text = "关注"
        }
        findViewById<ImageView>(R.id.iv_head_back).setOnClickListener {
            finish()
        }

        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener {
            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = true
            // With page back at 1, onSuccess replaces the list through setNewInstance instead of
            // appending to it.
            page = 1
            refreshData()
        }

        // Load-more reuses the page value that the last successful response already advanced.
        adapter.loadMoreModule.setOnLoadMoreListener {
            refreshData()
        }

        refreshData()

        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(findViewById<RecyclerView>(R.id.recycler_view).context)
        }
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
    }

    private fun refreshData() {
        // Type 1 lists fans; any other type lists followed users
        val observable: Observable<ResultX<FansBeanResponse>> = if (type != 1) {
            if (userId.isNullOrBlank()) {
                httpHelper.getApi(ApiService::class.java).selfFocus(page, 20)
            } else {
                httpHelper.getApi(ApiService::class.java).userFocus(page, 20, userId)
            }
        } else {
            if (userId.isNullOrBlank()) {
                httpHelper.getApi(ApiService::class.java).selfFan(page, 20)
            } else {
                httpHelper.getApi(ApiService::class.java).userFan(page, 20, userId)
            }
        }

        // The request runs on the io scheduler, and the callbacks move to the main thread because
        // they update views.
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : XBaseObserver<FansBeanResponse>() {
                override fun onSuccess(result: ResultX<FansBeanResponse>) {
                    findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
                    // A null data body and an empty records list are handled the same way, as a
                    // page with nothing in it.
                    if (result.data != null && !result.data?.records.isNullOrEmpty()) {
                        findViewById<BaseContentLayout>(R.id.bcl_content).showContent()
                        adapter.loadMoreModule.loadMoreComplete()
                        if (type == 1) {
                            findViewById<TextView>(R.id.allNum).text = "全部粉丝 · ${result.data?.total}"
                        } else {
                            findViewById<TextView>(R.id.allNum).text = "全部关注 · ${result.data?.total}"
                        }

                        // Example: the first response replaces the rows and sets page to 2; the
                        // next load-more fetches page 2, appends it and sets page to 3.
                        if (page == 1) {
                            adapter.setNewInstance(result.data?.records)
                        } else {
                            adapter.addData(result.data?.records ?: arrayListOf())
                        }
                        page++
                    } else {
                        // An empty first page shows the empty state, while an empty later page
                        // ends load-more and keeps the rows already shown.
                        if (page == 1) {
                            findViewById<BaseContentLayout>(R.id.bcl_content).showEmpty()
                            adapter.loadMoreModule.loadMoreComplete()
                        } else {
                            adapter.loadMoreModule.loadMoreEnd(false)
                        }
                    }
                    // This runs after every success. While the adapter holds no rows, the content
                    // layout is hidden and the separate empty view is shown in its place.
                    if (adapter.data.isEmpty()) {
                        findViewById<BaseContentLayout>(R.id.bcl_content).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.empty).visibility = View.VISIBLE
                    }
                }

                // This path only stops the spinner and settles load-more; unlike onError, it shows
                // no error view and offers no retry.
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
                    if (page == 1) {
                        adapter.loadMoreModule.loadMoreComplete()
                        // The retry callback is only set on first-page errors, and it starts again
                        // from page 1.
                        findViewById<BaseContentLayout>(R.id.bcl_content).showError("服务器错误请稍后重试")
                        findViewById<BaseContentLayout>(R.id.bcl_content).setOnRetryCallback {
                            page = 1
                            refreshData()
                        }
                    } else {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            })
    }

    /**
     * The status check here and the one in onSuccess must stay in step; both read the status from
     * before the request, and onSuccess is what changes it. The !! throws if the bean has no
     * userId.
     */
    private fun follow(fansBean: FansBean, position: Int) {
        val map = HashMap<String, Any>()
        map["userId"] = fansBean.userId!!
        // The request removes the attention when the status is 1 or 3 and adds it otherwise.
        map["isAddAttention"] = fansBean.status != 1 && fansBean.status != 3
        // Tying the request to the activity lifecycle ends the subscription with the activity, so
        // onSuccess does not touch the adapter after that.
        httpHelper.createApi(ApiService::class.java).addAttention(map)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle<Any>())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<Any>() {
                override fun onSuccess(data: Any?) {
                    // A status other than 1 or 3 means the request added the attention. A numeric
                    // reply arriving as a Double becomes the new status; any other reply sets 1. A
                    // status of 1 or 3 was a removal, so it goes back to 0.
                    if (fansBean.status != 1 && fansBean.status != 3) {
                        if (data is Double) {
                            fansBean.status = data.toInt()
                        } else {
                            fansBean.status = 1
                        }
                    } else {
                        fansBean.status = 0
                    }
                    // Uses the position captured at click time, so only that row is redrawn.
                    adapter.notifyItemChanged(position)
                }

                // Keeps the base class handling and then shows the error message as a short toast.
                override fun onFail(errorMsg: NetError) {
                    super.onFail(errorMsg)
                    ToastUtils.showShort(errorMsg.message)
                }
            }))
    }

    /**
     * The keys that callers put in the intent to choose the mode and the user.
     */
    companion object {
        const val EXTRA_TYPE = "EXTRA_TYPE"
        const val EXTRA_USER_ID = "EXTRA_USER_ID"
    }

    /**
     * Provides the layout that contains every view id this class looks up.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_mine_fan
    }
}

/*
 * Shows a paged list of comment messages in a RecyclerView, fetched from `ApiService.commentdMsg`
 * at 20 items per page, with swipe-to-refresh and load-more. `initEventAndData` wires the views,
 * requests the first page and separately calls `readAllMsg`. The mutable `page` field is the
 * shared state between these paths. Swipe-refresh and error-retry reset it to 1, and each
 * non-empty successful response advances it, so load-more always asks for the next unseen page.
 * Both subscriptions are bound to the activity lifecycle, so responses arriving after destruction
 * are dropped.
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
import com.alrora.splash.ui.me.adapter.CommentMsgListAdapter
import com.alrora.splash.ui.me.bean.MessagesBean
import com.alrora.splash.ui.me.bean.MessagesBeanResponse
import com.alrora.splash.view.BaseContentLayout
import com.jaeger.library.StatusBarUtil
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CommentMsgActivity:BaseActivity() {

    companion object {

        const val EXTRA_TYPE = "EXTRA_TYPE"

        const val EXTRA_USER_ID = "EXTRA_USER_ID"
    }
    /**
     * Resolved on first use from the application's dependency component. The cast throws if
     * `AppContext.get()` is not a `BaseApplication`.
     */
    private val httpHelper: HttpHelper by lazy { (AppContext.get() as BaseApplication).appComponent.httpHelper() }

    /**
     * Next page number to request, starting at 1. For example, after pages 1 and 2 have loaded
     * successfully with records, it holds 3.
     */
    var page = 1
    private val adapter: CommentMsgListAdapter by lazy {
        CommentMsgListAdapter().apply {

            setOnItemChildClickListener { _, _, _ ->
            }
            setOnItemClickListener { _, _, _ ->
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_title_recycleview
    }

    /**
     * Both requests are asynchronous and their results are observed on the main thread later, so
     * the adapter attached at the end of this method is already in place when data arrives.
     */
    override fun initEventAndData(savedInstanceState: Bundle?) {

        StatusBarUtil.setLightMode(this)
        val vTiitle = findViewById<TextView>(R.id.tv_head_title)
        vTiitle.text = "评论消息"
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // Resetting `page` to 1 makes the response replace the list instead of appending to it.
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener {
            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = true
            page = 1
            refreshData()
        }
        // Load-more does not touch `page`, so it requests whatever page the last success left
        // there.
        adapter.loadMoreModule.setOnLoadMoreListener {
            refreshData()
        }
        refreshData()
        refreshRead()
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(findViewById<RecyclerView>(R.id.recycler_view).context)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
    }



    fun refreshData(){

        httpHelper.getApi(ApiService::class.java)
            .commentdMsg(page, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : XBaseObserver<MessagesBeanResponse?>() {
                override fun onSuccess(result: ResultX<MessagesBeanResponse?>) {
                    findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
                    val data: MutableList<MessagesBean>? = result.data?.records
                    // A null or empty `records` on page 1 shows the empty state. On a later page
                    // it ends paging, and `page` is not advanced.
                    if (data == null || data.isEmpty()) {
                        if (page == 1) {
                            findViewById<BaseContentLayout>(R.id.bcl_content).showEmpty()
                            adapter.loadMoreModule.loadMoreComplete()
                        } else {
                            adapter.loadMoreModule.loadMoreEnd(false)
                        }
                    } else {
                        findViewById<BaseContentLayout>(R.id.bcl_content).showContent()
                        adapter.loadMoreModule.loadMoreComplete()
                        // Page 1 replaces the adapter's data, so a refresh discards previously
                        // appended pages. Later pages are appended.
                        if (page == 1) {
                            adapter.setNewInstance(data)
                        } else {
                            adapter.addData(data)
                            adapter.notifyDataSetChanged()
                        }
                        page++
                    }
                    // This checks the adapter's whole list, not just this response. For example,
                    // an empty page 3 after 40 loaded items leaves the content visible.
                    if (adapter.data.isEmpty()) {
                        findViewById<BaseContentLayout>(R.id.bcl_content).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.empty).visibility = View.VISIBLE
                    } else {
                        findViewById<BaseContentLayout>(R.id.bcl_content).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.empty).visibility = View.GONE
                    }
                }

                // The page is not advanced, so the next refresh or load-more repeats this request.
                override fun onFailed(msg: String?) {
                    findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
                    // On page 1 the load-more state is only completed. Later pages mark load-more
                    // as failed.
                    if (page == 1) {
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }

                // On page 1 the content layout shows an error view whose retry restarts from page
                // 1. Later pages only mark load-more as failed, and `page` stays unchanged.
                override fun onError(e: Throwable) {
                    findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
                    if (page == 1) {
                        adapter.loadMoreModule.loadMoreComplete()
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
     * Sends `readAllMsg` with `bizType` 6 once on startup. A success result is ignored, and a
     * failure shows the error message as a toast.
     */
    private fun refreshRead(){
        val map: MutableMap<String, Any> = HashMap()
        map["bizType"] = 6
        httpHelper.getApi(ApiService::class.java)
            .readAllMsg(map)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber(object :
                XBaseSubscriberListener<Any?>() {
                override fun onSuccess(t: Any?) {}
                override fun onFail(error: NetError) {
                    super.onFail(error)
                    ToastUtils.showShort(error.message)
                }
            }))
    }
}

/*
 * Shows a paged list of notification messages, 20 per request, with pull-to-refresh and load-more,
 * and opens a tapped message in a web view while reporting it as read. refreshData drives paging
 * through the shared page counter: page 1 replaces the list, later pages append, and each
 * non-empty response moves the counter forward. A tap marks the row read locally at once, and
 * readNoticeMsg then confirms it on the server and redraws that row.
 */
package com.alrora.splash.ui.me.activity.news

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
import com.alrora.splash.R
import com.alrora.splash.app.data.net.XBaseObserver
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.common.core.ResultX
import com.alrora.splash.modle.ApiService
import com.alrora.splash.ui.commonpage.WebViewActivity
import com.alrora.splash.ui.me.adapter.MessagesListAdapter
import com.alrora.splash.ui.me.bean.MessagesBean
import com.alrora.splash.ui.me.bean.MessagesBeanResponse
import com.alrora.splash.utils.NoDoubleClickUtils
import com.jaeger.library.StatusBarUtil
import com.trello.rxlifecycle3.android.ActivityEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import kotlinx.android.synthetic.main.activity_title_recycleview.*

class MessagesActivity : BaseActivity() {


    // Resolved from the application's component on first use; every request in this activity goes
    // through it.
    private val httpHelper: HttpHelper by lazy {
        (AppContext.get() as BaseApplication).appComponent.httpHelper()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_title_recycleview
    }

    // Created lazily so the click listeners can call the activity's methods; refreshData fills
    // this same instance, which is then attached to the RecyclerView.
    private val adapter: MessagesListAdapter by lazy {
        MessagesListAdapter().apply {
            this.setOnItemClickListener { adapter, view, position ->
                if (NoDoubleClickUtils.isDoubleClick()) return@setOnItemClickListener
                val messagesBean = adapter.data[position] as MessagesBean
                (adapter.data[position] as MessagesBean).readStatus = 1
                // The row is flagged read before the server answers so its unread state clears at
                // once; readNoticeMsg sets the same flag again on success.
                adapter.notifyDataSetChanged()
                readNoticeMsg(messagesBean, position)
                // The tapped message's link and title are handed to WebViewActivity as the "url"
                // and "title" extras.
                startActivity(Intent().apply {
                    setClass(this@MessagesActivity, WebViewActivity::class.java)
                    putExtra("url", messagesBean.linkAddress)
                    putExtra("title", messagesBean.title)
                })
            }
            this.setOnItemChildClickListener { adapter, view, position ->

            }
        }
    }


    override fun initEventAndData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        tv_head_title.text = "通知消息"
        iv_nav_back.setOnClickListener { finish() }

        // A pull resets page to 1 so the next response replaces the list instead of appending to
        // it.
        swipe_refresh.setOnRefreshListener {
            swipe_refresh.isRefreshing = true
            page = 1
            refreshData()
        }

        // Load-more requests the current page value, which onSuccess has already moved past the
        // last loaded page.
        adapter.loadMoreModule.setOnLoadMoreListener { refreshData() }
        refreshData()

        recycler_view.layoutManager = LinearLayoutManager(recycler_view.context)
        recycler_view.adapter = adapter
    }

    // Next page number to request; it starts at 1 and rises by one after each non-empty response.
    // For example, after two successful loads it is 3, and a pull sets it back to 1.
    private var page = 1
    // Requests page `page` with size 20 on the io scheduler, handles the result on the main
    // thread, and drops it once the activity reaches DESTROY.
    private fun refreshData() {
        httpHelper.getApi(ApiService::class.java)
            .appNotificationMessage(page, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : XBaseObserver<MessagesBeanResponse>() {
                override fun onSuccess(result: ResultX<MessagesBeanResponse>) {
                    swipe_refresh.isRefreshing = false
                    val data = result.data?.records
                    // A null or empty record list is treated as no more data.
                    if (data != null && data.isNotEmpty()) {
                        bcl_content.showContent()
                        adapter.loadMoreModule.loadMoreComplete()
                        // Page 1 replaces the adapter's list (first load or pull-to-refresh); any
                        // later page is appended.
                        if (page == 1) {
                            adapter.setNewInstance(data)
                            adapter.notifyDataSetChanged()
                        } else {
                            adapter.addData(data)
                            adapter.notifyDataSetChanged()
                        }
                        ++page
                    } else {
                        // Empty on page 1 means there are no messages at all; empty on a later
                        // page marks load-more as finished.
                        if (page == 1) {
                            bcl_content.showEmpty()
                            adapter.loadMoreModule.loadMoreComplete()
                        } else
                            adapter.loadMoreModule.loadMoreEnd(false)
                    }
                    // Whatever branch ran, the final visibility follows the adapter's total data:
                    // with no rows the content layout is hidden and the empty view shown.
                    if (adapter.data.isEmpty()) {
                        bcl_content.setVisibility(View.GONE)
                        empty.setVisibility(View.VISIBLE)
                    } else {
                        bcl_content.setVisibility(View.VISIBLE)
                        empty.setVisibility(View.GONE)
                    }
                }

                // The list and page stay unchanged; load-more is released for a retry.
                override fun onFailed(msg: String?) {
                    swipe_refresh.isRefreshing = false
                    if (page == 1) {
                        adapter.loadMoreModule.loadMoreComplete()
                    } else
                        adapter.loadMoreModule.loadMoreFail()
                }

                override fun onError(e: Throwable) {
                    swipe_refresh.isRefreshing = false
                    // Only a failed first page shows the error state, with a retry that restarts
                    // from page 1; a failed later page keeps the list and page, so load-more
                    // retries the same page.
                    if (page == 1) {
                        adapter.loadMoreModule.loadMoreComplete()
                        bcl_content.showError("服务器错误请稍后重试")
                        bcl_content.setOnRetryCallback {
                            page = 1
                            refreshData()
                        }
                    } else
                        adapter.loadMoreModule.loadMoreFail()
                }

            })
    }

    // Reports one message as read by its id and, on success, sets its read flag and redraws only
    // the row at position; messagesBean must not be null.
    fun readNoticeMsg(messagesBean: MessagesBean?, position: Int) {
        val paramMap: MutableMap<String, Any> = HashMap()
        paramMap["id"] = messagesBean!!.id
        httpHelper.getApi(ApiService::class.java)
                .readNoticeMsg(paramMap)
                .compose(RxUtil.rxSchedulerHelper())
                .compose<Any>(bindToLifecycle<Any>())
                .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<Any>() {
                    override fun onSuccess(data: Any?) {
                        (adapter.data[position] as MessagesBean).readStatus = 1
                        adapter.notifyItemChanged(position)
                    }

                    override fun onFail(errorMsg: NetError) {
                        super.onFail(errorMsg)
                        // After the base handling, the error's message is shown as a short toast.
                        ToastUtils.showShort(errorMsg.message)
                    }
                }))

    }

    private fun refreshRead() {
        val paramMap: MutableMap<String, Any> = HashMap()
        // Marks all messages of bizType 1 as read on the server; a successful reply needs no
        // change to the list here.
        paramMap["bizType"] = 1
        httpHelper.getApi(ApiService::class.java)
            .readAllMsg(paramMap)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle<Any>())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<Any>() {
                override fun onFail(errorMsg: NetError) {
                    super.onFail(errorMsg)
                    ToastUtils.showShort(errorMsg.message)
                }

                override fun onSuccess(data: Any?) {}
            }))
    }

    companion object {
        const val EXTRA_USER_ID = "EXTRA_USER_ID"
        const val EXTRA_TYPE = "EXTRA_TYPE"
    }
}

/*
 * Shows a paged list of order messages with pull-to-refresh and load-more, and opens an order's
 * detail screen when a row is tapped. Each list request asks for the current page with a page size
 * of 20. OrderMsgRefreshObserver receives the result, fills the adapter and advances page, so the
 * activity and the observer share page and adapter. On start the screen also calls readAllMsg
 * once, and OrderMsgReadListener reports any failure of that call.
 */
package com.alrora.splash.ui.me.activity.news

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnofen.library.base.BaseActivity
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.data.HttpHelper
import com.dalnofen.library.utils.AppContext
import com.dalnofen.library.utils.rx.RxUtil
import com.alrora.splash.R
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.modle.ApiService
import com.alrora.splash.ui.local.order.OrderDetailActivity
import com.alrora.splash.ui.me.adapter.OrderMsgListAdapter
import com.alrora.splash.ui.me.bean.MessagesBean
import com.jaeger.library.StatusBarUtil
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_title_recycleview.*
import java.util.HashMap

class OrderMsgActivity : BaseActivity() {
    companion object {
        const val EXTRA_USER_ID = "EXTRA_USER_ID"
        const val EXTRA_TYPE = "EXTRA_TYPE"
    }

    override fun getLayoutId() = R.layout.activity_title_recycleview

    private val httpHelper: HttpHelper by lazy {
        (AppContext.get() as BaseApplication).appComponent.httpHelper()
    }
    /**
     * Next page to request, starting at 1. Pull-to-refresh and retry reset it to 1, and
     * OrderMsgRefreshObserver increments it only after a page returns records, so a failed or
     * empty load asks for the same page again.
     */
    var page = 1


    /**
     * Created on first access, which happens in initEventAndData when the load-more listener is
     * registered; it is public so the observer can fill it.
     */
    val adapter: OrderMsgListAdapter by lazy {
        OrderMsgListAdapter(this@OrderMsgActivity).apply {
            setOnItemChildClickListener { _, _, _ ->

            }
            setOnItemClickListener { adapter, view, position ->
                val data = adapter.data[position] as MessagesBean
                val intent = Intent()
                intent.setClass(this@OrderMsgActivity, OrderDetailActivity::class.java)
                // The detail screen receives the message's productOrderId under the "data" key.
                intent.putExtra("data", data.productOrderId)
                startActivity(intent)
            }
        }
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        val tvTitle = findViewById<TextView>(R.id.tv_head_title)
        tvTitle.text = "订单消息"
        findViewById<ImageView>(R.id.back).setOnClickListener {
            finish()
        }


        // Page is reset to 1 first so that the observer replaces the list with setNewInstance
        // instead of appending to it.
        swipe_refresh.setOnRefreshListener {
            swipe_refresh.isRefreshing = true
            page = 1
            refreshData()
        }
        // Load-more requests the current page without resetting it; for example, after pages 1 and
        // 2 have loaded, page is 3.
        adapter.loadMoreModule.setOnLoadMoreListener {
            refreshData()
        }
        // The first page request and the read-all request start together and run independently of
        // each other.
        refreshData()
        refreshRead()

        recycler_view.layoutManager = LinearLayoutManager(recycler_view.context)
        recycler_view.adapter = adapter
    }

    /**
     * Internal so the observer's retry callback can call it; the result arrives on the main
     * thread, and the subscription is disposed when the activity is destroyed.
     */
    internal fun refreshData() {
        httpHelper.getApi(ApiService::class.java)
            .orderMsg(page, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(OrderMsgRefreshObserver(this))
    }

    /**
     * Sends readAllMsg with bizType set to 3 in a parameter map; a successful result is ignored.
     */
    private fun refreshRead() {
        val paramsMap = HashMap<String, Any?>()
        paramsMap["bizType"] = 3
        httpHelper.getApi(ApiService::class.java)
            .readAllMsg(paramsMap)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber(OrderMsgReadListener()))
    }
}

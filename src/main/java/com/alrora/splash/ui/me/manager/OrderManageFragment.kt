/*
 * Shows a paged list of business orders for the status passed in through `newInstance`, and lets
 * the merchant act on each order. Pull-to-refresh resets `page` to 1, and load-more keeps the
 * current page. Both go through `getOrderLlist`, whose callbacks apply a response only if it
 * belongs to the latest request. The action button picks its step from the order status: a
 * code-check dialog, a finish request, or the comment list. Tapping a row opens the order detail.
 * Both order actions change the bean's status on this side and rebind only that row, without
 * reloading the list.
 */
package com.alrora.splash.ui.me.manager

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.base.BaseFragment
import com.dalnofen.library.data.net.NetError
import com.dalnofen.library.utils.AppContext
import com.dalnofen.library.utils.rx.RxUtil
import com.alrora.splash.R
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.common.core.ResultX
import com.alrora.splash.modle.ApiService
import com.alrora.splash.modle.bean.BasePageBean
import com.alrora.splash.ui.local.bean.OrderListBean
import com.alrora.splash.ui.local.order.evaluation.ProductCommentListActivity
import com.alrora.splash.ui.me.bean.OperationResultBean
import kotlinx.android.synthetic.main.fragment_order_manage.*

class OrderManageFragment : BaseFragment() {
    companion object {
        const val EXTRA_TYPE = "EXTRA_TYPE"

        /**
         * The type goes into the fragment arguments, so it is still there when the fragment is
         * recreated. The lazy `type` field reads it back on first use.
         */
        @JvmStatic
        fun newInstance(type: Int): OrderManageFragment {
            val fragment = OrderManageFragment()
            val bundle = Bundle()
            bundle.putInt(EXTRA_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val mHttpHelper by lazy {
        (AppContext.get() as BaseApplication).appComponent.httpHelper()
    }

    private val mAdapter by lazy {
        OrderManageAdapter()
    }

    private val type by lazy {
        // Falls back to 0 when there are no arguments or the key is missing.
        arguments?.getInt(EXTRA_TYPE) ?: 0
    }

    // The page number of the next request. Every successful response moves it on by one, and
    // pull-to-refresh sets it back to 1.
    private var page = 1

    private val pageSize = 20
    // Each request increments this counter and keeps its own copy. A callback whose copy no longer
    // matches was overtaken by a newer request, and it is dropped.
    private var requestSeq = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_manage
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        swipeRefresh.setOnRefreshListener {
            // Load-more stays off while the first page reloads, so the two cannot run at once.
            // Both callbacks turn it back on.
            mAdapter.loadMoreModule.isEnableLoadMore = false
            page = 1
            refreshData()
        }
        recyclerview.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
            mAdapter.setEmptyView(R.layout.layout_empty_view)
        }
        with(mAdapter) {
            loadMoreModule.setOnLoadMoreListener {
                // Load-more is turned off until this page's response or failure turns it back on,
                // so the same page is not requested twice.
                mAdapter.loadMoreModule.isEnableLoadMore = false
                refreshData()
            }
            setOnItemChildClickListener { adapter, view, position ->
                val bean = adapter.data[position] as OrderListBean
                when (view.id) {
                    R.id.tv_action1 -> {
                        // Only statuses 2, 4 and 6 react to the action button. A tap on any other
                        // status does nothing.
                        when (bean.status) {
                            2 -> {
                                startService(bean, position)
                            }
                            4 -> {
                                finishOrder(bean, position)
                            }
                            6 -> {
                                val intent = Intent(context, ProductCommentListActivity::class.java)
                                intent.putExtra("data", bean.id)
                                intent.putExtra("type", 1)
                                startActivity(intent)
                            }
                        }
                    }
                }
            }

            setOnItemClickListener { adapter, view, position ->
                val bean = adapter.data[position] as OrderListBean
                val intent = Intent(context, BusinessOrderDetailActivity::class.java)
                intent.putExtra("data", bean.id)
                startActivity(intent)
            }
        }
        refreshData()
    }

    private fun refreshData() {
        getOrderLlist(type)
    }

    private fun getOrderLlist(status: Int) {
        val seq = ++requestSeq
        mHttpHelper.getApi(ApiService::class.java)
            .getBusinessOrders(
                mapOf<String, Any>(
                    "status" to status,
                    "page" to page,
                    "pageSize" to pageSize
                )
            )
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(object : XBaseSubscriber<BasePageBean<OrderListBean>>(object :
                XBaseSubscriberListener<BasePageBean<OrderListBean>?>() {
                override fun onSuccess(data: BasePageBean<OrderListBean>?) {
                    // Example: load-more starts request 2, then a refresh starts request 3. When
                    // request 2 returns, 2 != 3, so it changes neither the list nor `page`.
                    if (seq != requestSeq) return
                    swipeRefresh.isRefreshing = false
                    mAdapter.loadMoreModule.isEnableLoadMore = true
                    data?.let {
                        // Page 1 replaces the whole list and later pages append to it. A null
                        // `records` is appended as an empty list.
                        if (page == 1) mAdapter.setNewInstance(it.records) else mAdapter.addData(
                            it.records ?: mutableListOf<OrderListBean>()
                        )
                    }
                    if (data != null) {
                        // A full page might have more after it. Example: 20 records calls
                        // `loadMoreComplete`, while 7 records calls `loadMoreEnd`. A null body
                        // calls neither.
                        if ((data.records?.size ?: 0) >= pageSize) {
                            mAdapter.loadMoreModule.loadMoreComplete()
                        } else {
                            mAdapter.loadMoreModule.loadMoreEnd()
                        }
                    }
                    // This runs even when `data` is null, so the next request moves on to the
                    // following page.
                    page++
                }

                override fun onFail(errorMsg: NetError) {
                    super.onFail(errorMsg)
                    // `super.onFail` runs before the stale check, so the base failure handling
                    // runs even for responses that are dropped.
                    if (seq != requestSeq) return

                    ToastUtils.showShort(errorMsg.message)
                    swipeRefresh.isRefreshing = false
                    mAdapter.loadMoreModule.isEnableLoadMore = true
                    // `page` is not incremented here, so a retry asks for the same page again. A
                    // failed first page clears the load-more state instead of showing it as
                    // failed.
                    if (page == 1) mAdapter.loadMoreModule.loadMoreComplete() else mAdapter.loadMoreModule.loadMoreFail()
                }
            }) {})
    }

    /*开始服务*/
    private fun startService(orderListBean: OrderListBean, position: Int) {
        // The dialog gets the order id and its confirm code through its arguments.
        val dialog = CheckCodeDialog().apply {
            arguments = Bundle()
        }
        dialog.arguments?.let {
            it.putString("id", orderListBean.id)
            it.putString("code", orderListBean.confirmCode)
        }
        dialog.setOnCheckListener {
            ToastUtils.showShort("操作成功")
            // Once the code check passes, status 3 is set here on the client and only this row is
            // redrawn.
            orderListBean.status = 3
            mAdapter.setData(position, orderListBean)
        }
        dialog.show(childFragmentManager, "cc")
    }

    /*完成订单*/
    private fun finishOrder(orderListBean: OrderListBean, position: Int) {
        mHttpHelper.getApi(ApiService::class.java)
            .finishOrder(mapOf<String, Any>("id" to orderListBean.id))
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object :
                XBaseSubscriber<ResultX<OperationResultBean>>(object :
                    XBaseSubscriberListener<ResultX<OperationResultBean>>() {
                    override fun onSuccess(data: ResultX<OperationResultBean>?) {
                        ToastUtils.showShort("操作成功")
                        // The new status comes from the response. If the response, its data or its
                        // status is null, a NullPointerException is thrown and the row is not
                        // updated.
                        orderListBean.status = data?.data?.status ?: throw NullPointerException()
                        mAdapter.setData(position, orderListBean)
                    }
                }) {})
    }
}

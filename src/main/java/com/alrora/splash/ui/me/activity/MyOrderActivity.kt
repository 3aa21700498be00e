/*
 * Shows an order list as a paged, pull-to-refresh list and acts on each order from buttons in its
 * row, choosing the action by the order's numeric status. Every page load goes through
 * getOrderLlist. It requests page number page with pageSize rows, replaces the list when page is 1
 * or appends otherwise, and then advances page. The delete, cancel and finish actions each ask for
 * confirmation in a dialog and call the API. They then patch only the clicked row by its adapter
 * position instead of reloading. Row changes made elsewhere arrive as EventBus events in onEvent,
 * so the register call in initEventAndData and the unregister call in onDestroy must stay paired.
 */
package com.alrora.splash.ui.me.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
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
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.modle.ApiService
import com.alrora.splash.modle.bean.BasePageBean
import com.alrora.splash.ui.local.bean.OrderListBean
import com.alrora.splash.ui.local.order.ConfirmOrderActivity
import com.alrora.splash.ui.local.order.OrderDetailActivity
import com.alrora.splash.ui.me.bean.OperationResultBean
import com.alrora.splash.ui.person.PersonActivity
import com.alrora.splash.utils.MsgEvent
import com.alrora.splash.utils.NoDoubleClickUtils
import com.alrora.splash.utils.callPhone
import com.jaeger.library.StatusBarUtil
import com.mylhyl.circledialog.CircleDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyOrderActivity : BaseActivity() {

    /**
     * Built on first use from the application's component. The cast needs AppContext.get() to
     * return a BaseApplication, otherwise it throws ClassCastException.
     */
    private val mHttpHelper: HttpHelper by lazy {
        (AppContext.get() as BaseApplication).getAppComponent().httpHelper()
    }

    /**
     * Created lazily with this activity. initEventAndData first touches it when it attaches it to
     * the RecyclerView.
     */
    private val mAdapter: MyOrderListAdapter by lazy {
        MyOrderListAdapter(this)
    }
    /**
     * The 1-based number of the next page to request. It is reset to 1 by pull-to-refresh and
     * onResume and raised by one after each successful load. For example, two loads of 20 rows
     * leave it at 3.
     */
    private var page = 1
    private val pageSize = 20
    /**
     * Numbers each list request so that only the newest response is applied. getOrderLlist
     * increments it, and onSuccess drops any response whose number is no longer current.
     */
    private var requestSeq = 0
    override fun getLayoutId(): Int {
        return R.layout.activity_my_order
    }

    /**
     * Wires the header, the refresh gesture, the list and the row clicks. It loads no data itself,
     * because the first load comes from onResume.
     */
    override fun initEventAndData(savedInstanceState: Bundle?) {

        StatusBarUtil.setLightMode(this)

        // Lets onEvent receive MsgEvent posts while this activity exists.
        EventBus.getDefault().register(this)


        findViewById<TextView>(R.id.tv_head_title).text = "我的订单"
        findViewById<ImageView>(R.id.iv_head_back).setOnClickListener {

            finish()
        }

        val mSwipeRefreshLayout: SwipeRefreshLayout = findViewById(R.id.swipeRefresh)
        mSwipeRefreshLayout.setOnRefreshListener {
            // Load-more is switched off while the refresh is in flight, so scrolling to the bottom
            // cannot start a second page request at the same time. onSuccess switches it back on.
            mAdapter.loadMoreModule.isEnableLoadMore = false
            page = 1//下拉刷新加载第一页
            refreshData()
        }

        val mRecyclerView: RecyclerView = findViewById(R.id.recyclerview)

        mRecyclerView.layoutManager = LinearLayoutManager(mRecyclerView.context)
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.layout_empty_view)

        // Requests the page that the last successful load left in page. Load-more is disabled
        // until that response arrives so that it cannot fire twice for the same page.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            //关闭上拉加载
            mAdapter.loadMoreModule.isEnableLoadMore = false

            refreshData()

        }

        // Dispatches on which child view was tapped and then on bean.status. The same button means
        // different things per status: for status 3, tv_action1 signs in, tv_action2 cancels and
        // tv_action3 opens a complaint.
        mAdapter.setOnItemChildClickListener { _, view, position ->

            if (NoDoubleClickUtils.isDoubleClick()) {
                // Ignores a tap that NoDoubleClickUtils reports as a double click, so one action
                // cannot open two dialogs or screens.
                return@setOnItemChildClickListener
            }
            val bean: OrderListBean = mAdapter.data[position] as OrderListBean
            if (view.id == R.id.tv_action1) {


                // Only statuses -1 and 3 give this button an action. Any other status makes the
                // tap do nothing.
                when {
                    bean.status == -1 -> {
                        deleteOrder(bean, position)
                    }
                    bean.status == 3 -> {
                        startService(bean, bean.confirmCode, position)
                    }
                }

            } else if (view.id == R.id.tv_action2) {
                // Status 1 opens order confirmation, 2 starts sign-in, 3 cancels, 4 opens a
                // complaint, 5 finishes the service and 6 opens rating with request code 1.
                when {
                    bean.status == 1 -> {
                        val intent = Intent()
                        intent.setClass(this, ConfirmOrderActivity::class.java)
                        intent.putExtra("data", bean.id)
                        startActivity(intent)
                    }
                    bean.status == 2 -> {
                        startService(bean, bean.confirmCode, position)
                    }
                    bean.status == 3 -> {
                        cancelOrder(bean, position)
                    }
                    bean.status == 4 -> {
                        val intent = Intent()
                        intent.setClass(baseContext, ComplaintActivity::class.java)
                        intent.putExtra("data", bean)
                        intent.putExtra("position", position)
                        startActivity(intent)
                    }
                    bean.status == 5 -> {
                        finishOrder(bean, position)

                    }
                    bean.status == 6 -> {
                        val intent = Intent()
                        intent.setClass(baseContext, EvaluateActivity::class.java)
                        intent.putExtra("data", bean)
                        intent.putExtra("position", position)
                        startActivityForResult(intent, 1)
                    }
                }

            } else if (view.id == R.id.tv_action3) {
                // Statuses 1 and 2 cancel here, while 3 and 6 open a complaint with the order and
                // its position. Other statuses do nothing.
                when {
                    bean.status == 1 -> {
                        cancelOrder(bean, position)
                    }
                    bean.status == 2 -> {
                        cancelOrder(bean, position)
                    }
                    bean.status == 3 -> {
                        val intent = Intent()
                        intent.setClass(baseContext, ComplaintActivity::class.java)
                        intent.putExtra("data", bean)
                        intent.putExtra("position", position)
                        startActivity(intent)
                    }
                    bean.status == 6 -> {
                        val intent = Intent()
                        intent.setClass(baseContext, ComplaintActivity::class.java)
                        intent.putExtra("data", bean)
                        intent.putExtra("position", position)
                        startActivity(intent)
                    }
                }
            } else if (view.id == R.id.head_iv) {


                // Passes the publisher id as a String, converted with toString.
                PersonActivity(view.context, bean.productPublisherId.toString())
            } else if (view.id == R.id.product_rl) {//订单详情

                val intent = Intent()
                intent.setClass(this, OrderDetailActivity::class.java)
                intent.putExtra("data", bean.id)
                startActivity(intent)
            } else if (view.id == R.id.contact_tv) {//电话号码
                callPhone(bean.sellerPhone)
            } else if (view.id == R.id.service_code_tv) {//服务码


                // Only shows the confirm code. The single button just closes the dialog, and the
                // dialog cannot be dismissed by tapping outside or pressing back.
                CircleDialog.Builder()
                        .setMaxHeight(0.8f)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setTitle("提示")
                        .setText("服务码：${bean.confirmCode} (服务码泄露会对您造成经济损失，请谨慎使用)")
                        .configText { params ->
                            params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                        }
                        .setNegative("确定", null)
                        .show(supportFragmentManager)


            }


        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen as well as on first start. It reloads from page 1,
        // so statuses changed on screens opened from here show when the user comes back.
        page = 1
        refreshData()
    }


    /**
     * @param orderListBean 订单数据
     * @param position 点击订单列表的位置
     */
    private fun deleteOrder(orderListBean: OrderListBean, position: Int) {

        // The dialog cannot be cancelled, so the user must choose a button. The delete request is
        // sent only from the positive button.
        CircleDialog.Builder()
                .setMaxHeight(0.8f)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setTitle("提示")
                .setText("是否删除订单？")
                .configText { params ->
                    params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                }
                .setNegative("取消", null)
                .setPositive("确定", View.OnClickListener {

                    mHttpHelper.getApi(ApiService::class.java)
                            .deleteOrder(orderListBean.id)
                            .compose(RxUtil.rxSchedulerHelper())
                            .subscribe(

                                    XBaseSubscriber(object : XBaseSubscriberListener<OperationResultBean>() {
                                        override fun onSuccess(data: OperationResultBean?) {
                                            ToastUtils.showShort("操作成功")
                                            // Removes the row locally at the position captured at
                                            // click time, without reloading the list.
                                            mAdapter.removeAt(position)


                                        }
                                    })
                            )


                })
                .configPositive {
                    params ->
                    params.backgroundColorPress = Color.LTGRAY
                }
                .show(supportFragmentManager)


    }

    /**
     * @param orderList 订单数据
     * @param confirCode 服务码
     * @param position 点击订单列表的位置
     */

    private fun startService(orderList: OrderListBean, confirCode: String, position: Int) {

        // No request is made here. Confirming opens LocationSourceActivity with the order id, type
        // 1 and the row position. onEvent's type 11 branch updates a row from an Int position of
        // this kind.
        CircleDialog.Builder()
                .setMaxHeight(0.8f)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setTitle("提示")
                .setText("是否签到？")
                .configText { params ->
                    params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                }
                .setNegative("取消", null)
                .setPositive("确定", View.OnClickListener {
                    val intent = Intent()
                    intent.setClass(this, LocationSourceActivity::class.java)
                    intent.putExtra("data", orderList.id)
                    intent.putExtra("type", 1)
                    intent.putExtra("position", position)
                    startActivity(intent)

                })
                .configPositive {
                    params ->
                    params.backgroundColorPress = Color.LTGRAY
                }
                .show(supportFragmentManager)

    }

    /**
     *
     * @param orderListBean 订单数据
     * @param position 点击订单列表的位置
     */
    private fun finishOrder(orderListBean: OrderListBean, position: Int) {

        // After confirmation, sends the order id as a one-entry map to finishOrderClient and
        // updates the clicked row with the status the server returns.
        CircleDialog.Builder()
                .setMaxHeight(0.8f)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setTitle("提示")
                .setText("是否确认完成服务？")
                .configText { params ->
                    params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                }
                .setNegative("取消", null)
                .setPositive("确定", View.OnClickListener {

                    mHttpHelper.getApi(ApiService::class.java)
                            .finishOrderClient(mapOf("id" to orderListBean.id))
                            .compose(RxUtil.rxSchedulerHelper())
                            .subscribe(
                                    XBaseSubscriber(object : XBaseSubscriberListener<OperationResultBean>() {
                                        override fun onSuccess(data: OperationResultBean?) {
                                            ToastUtils.showShort("操作成功")

                                            // A null response body or null status throws here
                                            // instead of keeping the old status, so the row is not
                                            // redrawn.
                                            orderListBean.status = data?.status ?: throw NullPointerException()

                                            // Replaces the item at the same position, so the row
                                            // is rebound and its buttons follow the new status.
                                            mAdapter.setData(position,orderListBean)

                                        }
                                    })
                            )


                })
                .configPositive {
                    params ->
                    params.backgroundColorPress = Color.LTGRAY
                }
                .show(supportFragmentManager)
    }

    /**
     * @param orderListBean 订单数据
     * @param position 点击订单列表的位置
     */

    private fun cancelOrder(orderListBean: OrderListBean, position: Int) {

        // Works like finishOrder but calls orderCancelClient. The row takes whatever status the
        // server returns for the cancelled order.
        CircleDialog.Builder()
                .setMaxHeight(0.8f)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setTitle("提示")
                .setText("是否取消订单？")
                .configText { params ->
                    params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                }
                .setNegative("取消", null)
                .setPositive("确定", View.OnClickListener {

                    mHttpHelper.getApi(ApiService::class.java)
                            .orderCancelClient(mapOf("id" to orderListBean.id))
                            .compose(RxUtil.rxSchedulerHelper())
                            .subscribe(

                                    XBaseSubscriber(object : XBaseSubscriberListener<OperationResultBean>() {
                                        override fun onSuccess(data: OperationResultBean?) {
                                            ToastUtils.showShort("操作成功")
                                            // A null response body or null status throws here, and
                                            // the row keeps its old status.
                                            orderListBean.status = data?.status ?: throw NullPointerException()

                                            mAdapter.setData(position,orderListBean)
                                        }
                                    })
                            )


                })
                .configPositive {
                    params ->
                    params.backgroundColorPress = Color.LTGRAY
                }
                .show(supportFragmentManager)


    }

    /**
     * Pull-to-refresh, load-more and onResume all load through here. The current value of page
     * decides whether the response replaces the list or is appended to it.
     */
    private fun refreshData() {
        getOrderLlist()
    }

    private fun getOrderLlist() {
        // Taken before the request starts, so a later call to this method makes this response
        // stale.
        val seq = ++requestSeq
        mHttpHelper.getApi(ApiService::class.java)
                .getOrderList(mapOf("page" to page, "pageSize" to pageSize))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(bindToLifecycle())
                .subscribe(

                        XBaseSubscriber(object : XBaseSubscriberListener<BasePageBean<OrderListBean>>() {
                            override fun onSuccess(data: BasePageBean<OrderListBean>?) {
                                // Drops a stale response. For example, if an onResume load (seq 3)
                                // is still in flight when a pull-to-refresh starts (seq 4), the
                                // late seq 3 response fails this check and changes nothing.
                                if (seq != requestSeq) return
                                findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
                                mAdapter.loadMoreModule.isEnableLoadMore = true
                                if (data != null) {
                                    // Page 1 replaces the whole list and clears rows from earlier
                                    // pages. Later pages append, and a null records list appends
                                    // nothing.
                                    if (page == 1) {
                                        mAdapter.setNewInstance(data.records)
                                    } else {
                                        mAdapter.addData(data.records ?: mutableListOf())
                                    }
                                }

                                if (data != null)
                                    // A short page marks the end of the list. For example, 13 rows
                                    // is less than 20, so loadMoreEnd stops further requests.
                                    // Exactly 20 rows calls loadMoreComplete, so one more page is
                                    // requested, and that page may come back empty and end the
                                    // list then.
                                    if (data.records == null || data.records.size < pageSize) {
                                        mAdapter.loadMoreModule.loadMoreEnd()
                                    } else {
                                        mAdapter.loadMoreModule.loadMoreComplete()
                                    }
                                // Advanced even when data is null, so the next load-more asks for
                                // the following page number.
                                page += 1


                                // The content view is hidden and the empty view is shown only when
                                // the adapter holds no rows after this load. Otherwise the
                                // content view is shown again.
                                if (mAdapter.data.isEmpty()) {
                                    findViewById<LinearLayout>(R.id.content).visibility = View.GONE
                                    findViewById<LinearLayout>(R.id.empty).visibility = View.VISIBLE
                                } else {
                                    findViewById<LinearLayout>(R.id.content).visibility = View.VISIBLE
                                    findViewById<LinearLayout>(R.id.empty).visibility = View.GONE
                                }


                            }

                            // page is not advanced on failure, so the next attempt asks for the
                            // same page again.
                            override fun onFail(errorMsg: NetError) {
                                super.onFail(errorMsg)
                                ToastUtils.showShort(errorMsg.message)
                                findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
                                // A failed first page only finishes the load-more state. A failed
                                // later page marks the load-more footer as failed instead.
                                if (page == 1) {
                                    mAdapter.loadMoreModule.loadMoreComplete()
                                } else {
                                    mAdapter.loadMoreModule.loadMoreFail()
                                }

                            }


                        })
                )
    }


    /**
     * Runs on the main thread because it changes adapter rows. The casts of data.data throw if a
     * poster sends a different type for these event types.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: MsgEvent<Any>) {
        when {
            // For types 1 and 2, request holds the row index and data holds the replacement order.
            // A negative index is skipped.
            data.type == 1 || data.type == 2 -> if (data.request >= 0) {
                val bean = data.data as OrderListBean
                mAdapter.setData(data.request, bean)
            }
            data.type == 11 -> {

                // For type 11, data is the row position. That row moves to status 3 with
                // buyerSignStatus 1, locally and without a reload.
                val position = data.data as Int
                val orderList = mAdapter.getItem(position)

                orderList.status = 3
                orderList.buyerSignStatus = 1
                mAdapter.setData(position, orderList)
            }
        }

    }

    override fun onDestroy() {
        // Unregisters before the base class tears the activity down, so no event is delivered to a
        // destroyed screen.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}

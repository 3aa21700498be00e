/*
 * Shows a paged list of business orders filtered by a status code taken from the fragment
 * arguments, with page one reloaded on every resume and on pull-to-refresh and later pages
 * appended on load-more. getOrderLlist sends status, page and pageSize, and its callbacks stop the
 * spinner, replace or extend the adapter data, set the load-more state and advance page.
 * requestSeq lets only the newest list request change the UI. Row child clicks are routed by view
 * id and order status to confirmation dialogs, a code-check dialog or other screens. closeOrder,
 * finishOrder and the code-check listener write the returned status back into the clicked row.
 */
package com.alrora.splash.ui.local.order

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.base.BaseFragment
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
import com.alrora.splash.ui.me.activity.LocationSourceActivity
import com.alrora.splash.ui.me.activity.ReplyPurchaserCommentActivity
import com.alrora.splash.ui.me.bean.OperationResultBean
import com.alrora.splash.ui.me.manager.CheckCodeDialog
import com.alrora.splash.ui.person.PersonActivity
import com.alrora.splash.utils.callPhone
import com.mylhyl.circledialog.CircleDialog
import kotlinx.android.synthetic.main.fragment_order_list.view.*
import java.io.Serializable

class OrderListFragment : BaseFragment() {

    companion object {
        const val EXTRA_TYPE = "EXTRA_TYPE"

        @JvmStatic
        fun newInstance(type: Int): OrderListFragment {
            val fragment = OrderListFragment()
            val bundle = Bundle()
            bundle.putInt(EXTRA_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_order_list
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        // Load-more is switched off before page is reset to 1, so a load-more request does not run
        // alongside the page-one reload; the list callbacks switch it back on.
        view!!.swipeRefresh.run {
            setOnRefreshListener {
                mAdapter.loadMoreModule.isEnableLoadMore = false
                page = 1
                refreshData()
            }
        }

        view!!.recyclerview.run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }

        // page already points at the next page here because each accepted success increments it.
        // Load-more stays disabled until that response is handled.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mAdapter.loadMoreModule.isEnableLoadMore = false
            refreshData()
        }

        // The action depends on both the tapped child and the order status. For example,
        // tv_action2 closes the order for status 1, 2 or 3, finishes it for 4, and opens the reply
        // screen for 6. Statuses without a branch do nothing. position is passed on so later
        // updates replace the same row.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val it = mAdapter.data[position] as OrderListBean
            if (view.id == R.id.tv_action1) {
                if (it.status == -1) {
                    deleteOrder(it, position)
                } else if (it.status == 2) {
                    signIn(it, position, it.confirmCode)
                } else if (it.status == 3) {
                    signIn(it, position, it.confirmCode)
                }

            } else if (view.id == R.id.tv_action2) {
                if (it.status == 1) {
                    closeOrder(it, position)
                } else if (it.status == 2) {
                    closeOrder(it, position)
                } else if (it.status == 3) {
                    closeOrder(it, position)
                } else if (it.status == 4) {
                    finishOrder(it, position)
                } else if (it.status == 6) {
                    startActivity(
                        Intent(activity!!, ReplyPurchaserCommentActivity::class.java).apply {
                            putExtra("data", it as Serializable)
                        }
                    )
                }
            } else if (view.id == R.id.tv_action3) {
                if (it.status == 2) {
                    startService(it, position, it.confirmCode)
                } else if (it.status == 3) {
                    startService(it, position, it.confirmCode)
                }
            } else if (view.id == R.id.head_iv) {
                PersonActivity.invoke(view.context, it.buyerId.toString())
            } else if (view.id == R.id.product_rl) {
                startActivity(Intent().apply {
                    setClass(activity!!, OrderDetailActivity::class.java)
                    putExtra("data", it.id)
                })

            } else if (view.id == R.id.contact_tv) {
                activity!!.callPhone(it.buyerPhone)
            }
        }
    }

    /**
     * Every resume restarts from page one, so the list is fetched again after returning from the
     * screens opened by row actions.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        refreshData()
    }

    /**
     * Nullable because arguments may be absent. It is lazy so the bundle is read on first use
     * rather than at construction.
     */
    private val type by lazy {
        arguments?.getInt(EXTRA_TYPE, 0)
    }

    private fun signIn(orderListBean: OrderListBean, position: Int, confirCode: String) {
        // The dialog ignores back presses and outside touches, so it closes only through one of
        // its two buttons; the text is anchored top-center.
        CircleDialog.Builder()
            .setMaxHeight(.8f)
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .setTitle("提示")
            .setText("是否签到？")
            .configText {
                it.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            }
            .setNegative("取消", null)
            .setPositive("确定", View.OnClickListener {
                // Confirming only opens LocationSourceActivity with the order id and type 2. No
                // request is made here, and the row changes only through the page-one reload in
                // onResume.
                startActivity(Intent().apply {
                    setClass(activity!!, LocationSourceActivity::class.java)
                    putExtra("data", orderListBean.id)
                    putExtra("type", 2)
                })
            })
            .configPositive {
                it.backgroundColorPress = Color.LTGRAY
            }
            .show(childFragmentManager)
    }

    private fun startService(orderListBean: OrderListBean, position: Int, confirCode: String) {
        // The dialog receives the order id, a code and type 0 through its arguments. Its check
        // listener gets a result whose status replaces the row's status, and setData redraws the
        // row at position. A null result or status makes the listener throw NullPointerException.
        CheckCodeDialog().apply {
            arguments = Bundle().apply {
                putString("id", orderListBean.id)
                putString("code", "")
                putInt("type", 0)
            }
            setOnCheckListener { it ->
                ToastUtils.showShort("操作成功")
                orderListBean.status = it?.status ?: throw NullPointerException()
                mAdapter.setData(position, orderListBean)
            }
        }.show(childFragmentManager, "cc")
    }


    private fun deleteOrder(orderListBean: OrderListBean, position: Int) {
        CircleDialog.Builder()
            .setMaxHeight(.8f)
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .setTitle("提示")
            .setText("是否删除订单？")
            .configText {
                it.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            }
            .setNegative("取消", null)
            .setPositive("确定", View.OnClickListener {
            })
            .configPositive {
                it.backgroundColorPress = Color.LTGRAY
            }
            .show(childFragmentManager)
    }

    /**
     * After confirmation, the order id is posted to the closeOrder endpoint. On success the
     * returned status overwrites the local bean, so the row's buttons are re-rendered for the new
     * state without reloading the list.
     */
    private fun closeOrder(orderListBean: OrderListBean, position: Int) {
        CircleDialog.Builder()
            .setMaxHeight(.8f)
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .setTitle("提示")
            .setText("是否取消订单？")
            .configText {
                it.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            }
            .setNegative("取消", null)
            .setPositive("确定", View.OnClickListener {
                // rxSchedulerHelper supplies the threading for the call. XBaseSubscriber forwards
                // the parsed body to onSuccess.
                mHttpHelper.getApi(ApiService::class.java)
                    .closeOrder(mapOf("id" to orderListBean.id))
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<OperationResultBean>() {
                        override fun onSuccess(data: OperationResultBean?) {
                            ToastUtils.showShort("操作成功")
                            orderListBean.status = data?.status ?: throw  NullPointerException()
                            mAdapter.setData(position, orderListBean)
                        }
                    }))
            })
            .configPositive {
                it.backgroundColorPress = Color.LTGRAY
            }
            .show(childFragmentManager)
    }

    /**
     * Same confirm-then-post flow as closeOrder, but it calls the finishOrder endpoint. It is
     * reached from tv_action2 only for status 4.
     */
    private fun finishOrder(orderListBean: OrderListBean, position: Int) {
        CircleDialog.Builder()
            .setMaxHeight(.8f)
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .setTitle("提示")
            .setText("是否结束服务？")
            .configText {
                it.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            }
            .setNegative("取消", null)
            .setPositive("确定", View.OnClickListener {
                mHttpHelper.getApi(ApiService::class.java)
                    .finishOrder(mapOf("id" to orderListBean.id))
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<OperationResultBean>() {
                        override fun onSuccess(data: OperationResultBean?) {
                            ToastUtils.showShort("操作成功")
                            orderListBean.status = data?.status ?: throw  NullPointerException()
                            mAdapter.setData(position, orderListBean)
                        }
                    }))
            })
            .configPositive {
                it.backgroundColorPress = Color.LTGRAY
            }
            .show(childFragmentManager)
    }

    /**
     * A single lazy adapter instance is shared by the recycler, the refresh and load-more
     * listeners, the click handler and the action callbacks.
     */
    private val mAdapter by lazy {
        OrderListAdapter()
    }

    /**
     * The HTTP helper comes from the application component. The cast requires the application
     * object to be a BaseApplication.
     */
    private val mHttpHelper: HttpHelper by lazy {
        (AppContext.get() as BaseApplication).appComponent.httpHelper()
    }

    /**
     * page is the 1-based page requested next. It is reset to 1 by refresh and onResume and is
     * advanced only by an accepted success.
     */
    private var page = 1
    /**
     * The same value is both sent as the page size and used as the threshold for whether more
     * pages may exist.
     */
    private val pageSize = 20
    /**
     * requestSeq is a counter tagging each list request. For example, onResume starts request 5
     * and a pull-to-refresh then starts 6. When 5 answers, its seq no longer equals requestSeq and
     * the answer is dropped.
     */
    private var requestSeq = 0

    private fun refreshData() {
        getOrderLlist(type ?: 0)
    }

    /**
     * The parameter is the status filter and is sent under the "status" key.
     */
    private fun getOrderLlist(id: Int) {
        val seq = ++requestSeq
        mHttpHelper.getApi(ApiService::class.java)
            .getBusinessOrders(
                mapOf(
                    "status" to id,
                    "page" to page,
                    "pageSize" to pageSize
                )
            )
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(
                XBaseSubscriber(object : XBaseSubscriberListener<BasePageBean<OrderListBean>>() {

                    override fun onSuccess(objResult: BasePageBean<OrderListBean>?) {
                        // A stale response returns before touching the spinner, adapter or page.
                        // This keeps an older page from overwriting or being appended to newer
                        // data.
                        if (seq != requestSeq) return
                        view!!.swipeRefresh.run {
                            isRefreshing = false
                        }
                        mAdapter.loadMoreModule.isEnableLoadMore = true
                        objResult?.apply {
                            // Page one replaces the adapter contents. Later pages are appended,
                            // and null records are treated as an empty list.
                            if (page == 1) {
                                mAdapter.setNewInstance(objResult.records)
                            } else {
                                mAdapter.addData(objResult.records ?: arrayListOf())
                            }
                        }

                        objResult?.apply {
                            // A full page may mean more data exists, so loadMoreComplete keeps
                            // load-more available; a short or null page ends it. With pageSize 20,
                            // 20 records lead to complete and 7 lead to end.
                            if (records != null && records!!.size >= pageSize) {
                                mAdapter.loadMoreModule.loadMoreComplete()
                            } else {
                                mAdapter.loadMoreModule.loadMoreEnd()
                            }
                        }
                        // The empty view replaces the swipe container when the adapter holds no
                        // rows after this response.
                        if (mAdapter.data.isEmpty()) {
                            view!!.swipeRefresh.visibility = View.GONE
                            view!!.empty.visibility = View.VISIBLE
                        } else {
                            view!!.swipeRefresh.visibility = View.VISIBLE
                            view!!.empty.visibility = View.GONE
                        }
                        // Advances after every accepted success, so a page-1 response makes the
                        // next load-more ask for page 2.
                        page++

                    }

                    override fun onFail(errorMsg: NetError) {
                        // The base failure handling runs before the staleness check, so it also
                        // runs for superseded requests.
                        super.onFail(errorMsg)
                        if (seq != requestSeq) return
                        ToastUtils.showShort(errorMsg.message)
                        view!!.swipeRefresh.run {
                            isRefreshing = false
                        }
                        mAdapter.loadMoreModule.isEnableLoadMore = true
                        // page is not advanced on failure, so the next attempt asks for the same
                        // page. A failed first page only completes the load-more state. A failed
                        // later page marks load-more as failed.
                        if (page == 1) {
                            mAdapter.loadMoreModule.loadMoreComplete()
                        } else {
                            mAdapter.loadMoreModule.loadMoreFail()
                            if (mAdapter.data.isEmpty()) {
                                view!!.swipeRefresh.visibility = View.GONE
                                view!!.empty.visibility = View.VISIBLE
                            }
                        }
                    }
                }))
    }

}

/*
 * Displays one order's details and lets the user move the order forward according to its status.
 * The order id comes from the "data" extra. getOrderDetail fetches the order and hands it to
 * refreshUI, which fills the views, keeps the order in the order field and sets up the single
 * action button. action2Click dispatches on status: 2 opens a code-check dialog, 4 calls
 * finishOrder and 6 opens the review list. Both status-changing paths update the stored order's
 * status and call refreshUI again instead of refetching, so they depend on refreshUI having stored
 * the order first.
 */
package com.alrora.splash.ui.me.manager

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.dalnofen.library.base.BaseActivity
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.data.HttpHelper
import com.dalnofen.library.utils.AppContext
import com.dalnofen.library.utils.rx.RxUtil
import com.gyf.immersionbar.ImmersionBar
import com.alrora.splash.R
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.common.core.ResultX
import com.alrora.splash.common.rx.RxProgress
import com.alrora.splash.modle.ApiService
import com.alrora.splash.modle.bean.Order
import com.alrora.splash.ui.local.order.evaluation.ProductCommentListActivity
import com.alrora.splash.ui.me.bean.OperationResultBean
import com.alrora.splash.view.CToolbar

class BusinessOrderDetailActivity : BaseActivity() {

    /**
     * Read once, on first use in initEventAndData, and reused for reloads from onActivityResult.
     */
    private val id: String by lazy { intent.getStringExtra("data") }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_detail
    }

    private val mHttpHelper: HttpHelper by lazy {
        (AppContext.get() as BaseApplication).appComponent.httpHelper()
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {
        findViewById<CToolbar>(R.id.toolbar)
            .setTitle("订单详情")
            .setLeftClickListener {
                finish()
            }
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(findViewById<CToolbar>(R.id.toolbar))
            .statusBarDarkFont(true)
            .init()
        getOrderDetail(id)
    }

    /**
     * Set only by refreshUI; the callbacks in finishOrder and startService change this copy's
     * status and re-render it.
     */
    private var order: Order? = null

    /**
     * 获取订单详情
     */
    fun getOrderDetail(id: String) {
        mHttpHelper.getApi(ApiService::class.java)
            .getOrderDetail(mapOf("id" to id))
            .compose(RxUtil.rxSchedulerHelper())
            .compose(RxProgress.bindToLifecycle(this))
            .compose(this.bindToLifecycle())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<Order>() {
                override fun onSuccess(data: Order?) {
                    refreshUI(data)
                }
            }))
    }

    /**
     * Refetches the order only when a child screen returns RESULT_OK for request code 1; any other
     * result leaves the page as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                getOrderDetail(id)
            }
        }
    }

    private fun refreshUI(order: Order?) {
        order?.let { data ->
            this.order = data
            // Status 1 labels the amount unpaid and every other status labels it paid; e.g. status
            // 1 with tradeAmount 20 shows "未支付：¥20元".
            val priceStr = when (data.status) {
                1 -> "未支付"
                else -> "已支付"
            }
            findViewById<TextView>(R.id.tv_order_state).text = data.businessStatus
            findViewById<TextView>(R.id.tv_verifyCode).text = data.confirmCode
            findViewById<TextView>(R.id.tv_contacts).text = data.sellerContactName
            findViewById<TextView>(R.id.tv_phone).text = data.sellerContactPhone
            findViewById<TextView>(R.id.iv_product_des).text = data.productName
            // A null remark shows "无", while a null pay time leaves an empty value after its
            // label.
            findViewById<TextView>(R.id.tv_orderRemark).text = "订单备注：${data.remark ?: "无"}"
            findViewById<TextView>(R.id.tv_orderNum).text = "订单编号：${data.outTradeNo}"
            findViewById<TextView>(R.id.tv_createTime).text = "创建时间：${data.createTime}"
            findViewById<TextView>(R.id.tv_payTime).text = "支付时间：${data.finishPayTime ?: ""}"
            findViewById<TextView>(R.id.tv_payMoney).text = "$priceStr：¥${data.tradeAmount}元"
            // Only the first product image is shown; a null or empty list leaves the ImageView
            // untouched.
            data.productImgs?.let { imgs ->
                if (imgs.isNotEmpty()) {
                    val url = imgs[0]
                    Glide.with(baseContext)
                        .load(url)
                        .placeholder(R.mipmap.placeholder)
                        .into(findViewById<ImageView>(R.id.iv_product))
                }
            }
            data.refundApply
            // action1Click runs nothing, so its button stays hidden; action2's names what it runs.
            findViewById<TextView>(R.id.tv_action1).visibility = View.GONE
            findViewById<TextView>(R.id.tv_action2).run {
                // Only statuses 2, 4 and 6 get a label; any other status gives an empty label,
                // which the next line uses to hide the button.
                text = when (data.status) {
                    2 -> "开始服务"
                    4 -> "完成服务"
                    6 -> "查看评价"
                    else -> ""
                }
                visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
                // action2Click dispatches on the order's status at tap time, which matches the
                // label chosen above.
                setOnClickListener { action2Click(data) }
            }
        }
    }

    private fun action1Click(order: Order) {
        when (order.status) {
            1 -> {
                // 未支付的订单
            }
        }
    }

    private fun action2Click(order: Order) {
        when (order.status) {
            2 -> {
                // 开始服务
                startService(order.id, order.confirmCode)
            }
            4 -> {
                // 完成服务
                finishOrder(order.id)
            }
            6 -> {
                // 查看评价
                startActivity(
                    Intent(this, ProductCommentListActivity::class.java).apply {
                        putExtra("data", order.id)
                        putExtra("type", 1)
                    })
            }
        }
    }
    /**
     * 完成服务
     */
    private fun finishOrder(id: String) {
        mHttpHelper.getApi(ApiService::class.java)
            .finishOrder(mapOf("id" to id))
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<ResultX<OperationResultBean>>() {
                override fun onSuccess(data: ResultX<OperationResultBean>?) {
                    ToastUtils.showShort("操作成功")
                    // The new status is taken from the response's nested data rather than set
                    // locally, and the screen is redrawn from it.
                    order?.status = data?.data?.status ?: throw NullPointerException()
                    refreshUI(order)
                }
            }))
    }

    /**
     * 开始服务
     */
    private fun startService(orderId: String, confirCode: String) {
        // The dialog receives the order id, its confirm code and type 0 as arguments. When its
        // check succeeds, the order is set to status 3 locally, which has no action label, so the
        // button hides.
        val dialog = CheckCodeDialog()
        dialog.arguments = Bundle().apply {
            putString("id", orderId)
            putString("code", confirCode)
            putInt("type", 0)
        }
        dialog.setOnCheckListener {
            ToastUtils.showShort("操作成功")
            order?.status = 3
            refreshUI(order)
        }
        dialog.show(supportFragmentManager, "cc")
    }
}

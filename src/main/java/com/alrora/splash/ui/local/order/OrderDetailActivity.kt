/*
 * Shows one order fetched from the server by the id in the launching intent, and lets the user act
 * on it according to its status. initEventAndData sets up the toolbar and status bar, then calls
 * getOrderDetail. A successful response goes to refreshUI, which picks section visibility, fills
 * the text fields and wires the two action buttons for the current status. The action handlers
 * open refund, comment or payment screens. Refund and comment screens are started with request
 * code 1, and onActivityResult refetches the order when one returns RESULT_OK, so refreshUI can
 * run several times on the same views.
 */
package com.alrora.splash.ui.local.order

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import cn.iwgang.countdownview.CountdownView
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
import com.alrora.splash.common.rx.RxProgress
import com.alrora.splash.modle.ApiService
import com.alrora.splash.modle.bean.Order
import com.alrora.splash.ui.local.ProductDetailActivity
import com.alrora.splash.ui.local.order.evaluation.ProductCommentActivity
import com.alrora.splash.view.CToolbar
import java.io.Serializable
import java.math.BigDecimal

/**
 * The layout comes from getLayoutId, and initEventAndData is where the order is first loaded.
 */
class OrderDetailActivity : BaseActivity() {

    /**
     * Resolved from the application's component on first use, which is the first getOrderDetail
     * call.
     */
    private val mHttpHelper : HttpHelper by lazy {  (AppContext.get() as BaseApplication).appComponent.httpHelper() }
    /**
     * Read once, on first access, from the "data" extra of the launching intent; the same id is
     * reused for every refetch and passed on to the payment screen.
     */
    private val id: String by lazy { intent.getStringExtra("data" )}

    override fun initEventAndData(savedInstanceState: Bundle?) {

        // The toolbar is looked up again for ImmersionBar so the title bar is pushed below the
        // white status bar, which uses dark icons; both the toolbar's left button and back_iv
        // close the screen.
        findViewById<CToolbar>(R.id.toolbar).setTitle("订单详情").setLeftClickListener { finish() }
        ImmersionBar.with(this).statusBarColor(R.color.white).titleBarMarginTop(this.findViewById<CToolbar>(
            R.id.toolbar)).statusBarDarkFont(true).init()

        // Loads the order once at start; every later load comes from onActivityResult.
        getOrderDetail(id)

        findViewById<ImageView>(R.id.back_iv).setOnClickListener { finish() }
    }

    /**
     * Sends the id as the only request parameter. The request is bound to the activity's lifecycle
     * and shows progress through RxProgress. Only a successful response reaches refreshUI, and the
     * decoded Order may be null.
     */
    fun getOrderDetail(id: String) {
        mHttpHelper.getApi(ApiService::class.java)
            .getOrderDetailBusiness(mapOf("id" to id))
            .compose(RxUtil.rxSchedulerHelper())
            .compose(RxProgress.bindToLifecycle(this@OrderDetailActivity))
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber<Order>(
                object:
                XBaseSubscriberListener<Order>() {
                    // refreshUI ignores a null body, so a success without data leaves the screen
                    // as it was.
                    override fun onSuccess(data: Order?) {
                        refreshUI(data)
                    }
                }
            ))
    }

    /**
     * Request code 1 is used by every startActivityForResult call in this class, for the refund
     * application and the comment screen. Any of them finishing with RESULT_OK reloads the order
     * to show its new status.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == RESULT_OK && requestCode == 1 ){
            getOrderDetail(id)
        }
    }

    /**
     * Does nothing when order is null. The first when sets per-status sections, and the code after
     * it fills fields and buttons shared by all statuses. Views are reused across reloads, so a
     * field that a pass does not touch keeps what an earlier pass or the layout gave it. Status -1
     * starts the countdown with the milliseconds left until payExpireTimeStamp; for example, an
     * expiry 900000 ms after now counts down 15 minutes.
     */
    private fun refreshUI(order: Order?) {
        order?.let {
            // Branches mostly set sections to GONE; only limit_time, check_in and refund are made
            // VISIBLE, so a refetch does not bring back another section an earlier pass hid.
            when (order.status) {
                -1 -> {
                    //订单状态
                    this.findViewById<ImageView>(R.id.order_status_iv).setImageResource(R.drawable.ic_order_status_001)

                    //支付时间
                    this.findViewById<LinearLayout>(R.id.payTime).visibility = View.GONE

                    //支付信息
                    this.findViewById<LinearLayout>(R.id.pay).visibility = View.GONE

                    //退款信息
                    this.findViewById<LinearLayout>(R.id.refund).visibility = View.GONE

                    //订单限制时间
                    this.findViewById<RelativeLayout>(R.id.limit_time).visibility = View.VISIBLE
                    (findViewById<CountdownView>(R.id.countdownView).start(order.payExpireTimeStamp - System.currentTimeMillis()))
                }

                // Status 0 hides the pay time, payment and refund sections only when there is no
                // pay time; with a pay time they keep their current visibility.
                0 -> {
                    //订单状态icon
                    this.findViewById<ImageView>(R.id.order_status_iv).setImageResource(R.drawable.ic_order_status00)
                    //支付时间
                    if(order.finishPayTime == null || "" == order.finishPayTime){
                        this.findViewById<LinearLayout>(R.id.payTime).visibility = View.GONE
                        this.findViewById<LinearLayout>(R.id.pay).visibility = View.GONE
                        this.findViewById<LinearLayout>(R.id.refund).visibility = View.GONE
                    }
                }

                // Status 1 hides the pay time, payment and refund sections whatever the order
                // holds.
                1->{
                    //订单状态icon
                    this.findViewById<ImageView>(R.id.order_status_iv).setImageResource(R.drawable.ic_order_status01)
                    //支付时间
                    this.findViewById<LinearLayout>(R.id.payTime).visibility = View.GONE

                    //支付信息
                    this.findViewById<LinearLayout>(R.id.pay).visibility = View.GONE

                    //退款信息
                    this.findViewById<LinearLayout>(R.id.refund).visibility = View.GONE
                }
                // Status 2 leaves the pay sections as they are and hides only refund.
                2 -> {
                    //订单状态icon
                    this.findViewById<ImageView>(R.id.order_status_iv).setImageResource(R.drawable.ic_order_status02)
                    //退款信息
                    this.findViewById<LinearLayout>(R.id.refund).visibility = View.GONE
                }
                // Status 3 fills the check-in time from startTime and shows the check_in section,
                // which statuses 4 to 6 hide again.
                3 -> {
                    //订单状态icon
                    this.findViewById<ImageView>(R.id.order_status_iv).setImageResource(R.drawable.ic_order_status02)
                    //开工时间
                    this.findViewById<TextView>(R.id.check_in_time).text = order.startTime
                    //退款信息
                    this.findViewById<LinearLayout>(R.id.refund).visibility = View.GONE
                    this.findViewById<LinearLayout>(R.id.check_in).visibility = View.VISIBLE
                }
                // Statuses 4, 5 and 6 differ only in the icon; each hides both refund and
                // check_in.
                4 -> {
                    //订单状态icon
                    this.findViewById<ImageView>(R.id.order_status_iv).setImageResource(R.drawable.ic_order_status04)
                    //退款信息
                    this.findViewById<LinearLayout>(R.id.refund).visibility = View.GONE
                    this.findViewById<LinearLayout>(R.id.check_in).visibility = View.GONE
                }
                5 -> {
                    //订单状态icon
                    this.findViewById<ImageView>(R.id.order_status_iv).setImageResource(R.drawable.ic_order_status05)
                    //退款信息
                    this.findViewById<LinearLayout>(R.id.refund).visibility = View.GONE
                    this.findViewById<LinearLayout>(R.id.check_in).visibility = View.GONE
                }
                6->{
                    //订单状态icon
                    this.findViewById<ImageView>(R.id.order_status_iv).setImageResource(R.drawable.ic_order_status06)
                    //退款信息
                    this.findViewById<LinearLayout>(R.id.refund).visibility = View.GONE
                    this.findViewById<LinearLayout>(R.id.check_in).visibility = View.GONE
                }
                // Status 7 is the only branch that makes the refund section visible; refund_price
                // below is filled only when a refund application carries an amount.
                7->{
                    //订单状态icon
                    this.findViewById<ImageView>(R.id.order_status_iv).setImageResource(R.drawable.ic_order_status07)
                    //退款信息
                    this.findViewById<LinearLayout>(R.id.refund).visibility = View.VISIBLE
                }
                // Statuses 8 and 9 change only the icon, leaving every section as the layout or an
                // earlier pass set it.
                8 ->{
                    //订单状态icon
                    this.findViewById<ImageView>(R.id.order_status_iv).setImageResource(R.drawable.ic_order_status08)
                }
                9->{
                    //订单状态icon
                    this.findViewById<ImageView>(R.id.order_status_iv).setImageResource(R.drawable.ic_order_status09)
                }
                // Status 10 applies the same pay-time rule as status 0.
                10->{
                    //订单状态icon
                    this.findViewById<ImageView>(R.id.order_status_iv).setImageResource(R.drawable.ic_order_status10)

                    //支付时间
                    if(order.finishPayTime == null || "" == order.finishPayTime){
                        this.findViewById<LinearLayout>(R.id.payTime).visibility = View.GONE
                        this.findViewById<LinearLayout>(R.id.pay).visibility = View.GONE
                        this.findViewById<LinearLayout>(R.id.refund).visibility = View.GONE
                    }

                }
                else -> {
                    //订单状态icon
                    this.findViewById<ImageView>(R.id.order_status_iv).setImageResource(R.drawable.ic_order_status20)
                    //退款信息
                    this.findViewById<LinearLayout>(R.id.refund).visibility = View.GONE
                }
            }

            // The default label matches status 0, so only status 1 gets a different label. It is
            // shown in pay_status_tv followed by a full-width colon.
            var payStatus = "已支付"
            when (order.status) {

                0-> payStatus = "已支付"
                1-> payStatus = "未支付"
            }
            //订单状态
            this.findViewById<TextView>(R.id.tv_order_state).text = order.status_2

            //验证码
            val confirmCode = order.confirmCode
            // A missing or empty code hides the whole verify-code row instead of showing an empty
            // value.
            if (confirmCode != null && confirmCode.isNotEmpty()) {
                this.findViewById<TextView>(R.id.tv_verifyCode).text = confirmCode
            } else {
                this.findViewById<RelativeLayout>(R.id.rl_verifyCode).visibility = View.GONE
            }
            //卖家联系人信息
            this.findViewById<TextView>(R.id.tv_contacts).text = order.sellerNickName
            this.findViewById<TextView>(R.id.tv_phone).text = order.sellerPhone

            //买家联系人信息
            this.findViewById<TextView>(R.id.tv_buyer_nickname).text = order.buyerNickName
            this.findViewById<TextView>(R.id.tv_buyer_phone).text = order.buyerPhone

            //服务信息
            this.findViewById<TextView>(R.id.iv_product_des).text = order.productName
            // A null remark shows the fallback text instead of staying empty.
            this.findViewById<TextView>(R.id.tv_orderRemark).text = order.remark ?: "无"
            // String templates turn these fields into text even when null; only the pay time below
            // uses an elvis fallback, so a missing pay time shows blank.
            this.findViewById<TextView>(R.id.tv_startTime).text = "${order.startServiceTime}"
            this.findViewById<TextView>(R.id.tv_serviceLength).text = "${order.endServiceTime}"
            this.findViewById<TextView>(R.id.tv_orderNum).text = "${order.outTradeNo}"
            this.findViewById<TextView>(R.id.tv_createTime).text = "${order.createTime}"
            this.findViewById<TextView>(R.id.tv_payTime).text = "${order.finishPayTime ?: ""}"

            //支付信息
            this.findViewById<TextView>(R.id.product_price).text = "¥" + order.productPrice.toString() + "元"
            this.findViewById<TextView>(R.id.pay_status_tv).text = "$payStatus："
            // tradeAmount is rounded half up to two decimals, so 12.5 is shown as ¥12.50 followed
            // by the unit character.
            this.findViewById<TextView>(R.id.pay_price).text = "¥" + BigDecimal(order.tradeAmount).setScale(2, BigDecimal.ROUND_HALF_UP) + "元"
            val refundAmount = order.refundApply?.refundAmount
            // Without an amount, refund_price keeps its previous text.
            if (refundAmount != null) {
                this.findViewById<TextView>(R.id.refund_price).text = "¥" + BigDecimal(refundAmount).setScale(2, BigDecimal.ROUND_HALF_UP) + "元"
            }

            //服务图片
            if (order.productImgs != null && order.productImgs!!.isNotEmpty()) {
                Glide.with(this.baseContext)
                    .load(order.productImgs!![0])
                    .placeholder(R.mipmap.placeholder)
                    .into(findViewById<ImageView>(R.id.iv_product))
            }
            val refundApply = order.refundApply
            // Each button shows the word of what its handler runs for this status and is hidden
            // where its handler does nothing.
            findViewById<TextView>(R.id.tv_action1).visibility =
                if (refundApply == null && (order.status == 4 || order.status == 6 && order.evaluationCount == 0)) View.VISIBLE else View.GONE
            // Status 1 always offers payment. Status 2 offers a refund only before any refund
            // application exists, and status 6 offers evaluation only while evaluationCount is 0.
            // Every other case yields null, which empties and hides the button.
            val action2 = when (order.status) {
                1 -> "去支付"
                2 -> if (refundApply == null) "申请退款" else null
                6 -> if (order.evaluationCount == 0) "评价" else null
                else -> null
            }
            findViewById<TextView>(R.id.tv_action2).text = action2
            findViewById<TextView>(R.id.tv_action2).visibility = if (action2 == null) View.GONE else View.VISIBLE
            // Listeners are reassigned on every pass, so the handlers always act on the latest
            // order.
            findViewById<TextView>(R.id.tv_action1).setOnClickListener { action1Click(order) }
            findViewById<TextView>(R.id.tv_action2).setOnClickListener { action2Click(order) }
            //产品图片1
            this.findViewById<ImageView>(R.id.iv_product).setOnClickListener {
                // The product screen gets productId converted to a string, under the same "data"
                // extra key.
                val intent = Intent()
                intent.setClass(this,ProductDetailActivity::class.java)
                intent.putExtra("data", order.productId.toString())
                this.startActivity(intent)
            }

        }
    }

    /**
     * 申请退款
     */
    private fun action1Click(order: Order) {
        // tv_action1 is visible only in these two cases, matching its rule in refreshUI. Both open
        // the refund application with the whole order and request code 1.
        when (order.status) {
            4 -> {
                if (order.refundApply == null) {
                    val intent = Intent()
                    intent.setClass(
                        this.baseContext,
                        RefundApplyActivity::class.java!!
                    )
                    // The cast to Serializable requires Order to implement it; otherwise it throws
                    // at runtime.
                    intent.putExtra("data", order as Serializable)
                    startActivityForResult(
                        intent,
                        1
                    )
                }
            }
            6 -> {
                if (order.evaluationCount == 0) {
                    if (order.refundApply == null) {
                        val intent = Intent()
                        intent.setClass(
                            this.baseContext,
                            RefundApplyActivity::class.java!!
                        )
                        intent.putExtra("data", order as Serializable)
                        startActivityForResult(
                            intent,
                            1
                        )
                    }
                }
            }
        }
    }

    /**
     * 进入消费
     */
    private fun action2Click(order: Order) {
        when (order.status) {
            // Payment hands the id to ConfirmOrderActivity and finishes this screen, so no result
            // comes back here to trigger a reload.
            1 -> {
                val intent = Intent()
                intent.setClass(this.baseContext,ConfirmOrderActivity::class.java)
                intent.putExtra("data", id)
                startActivity(intent)
                finish()
            }
            // Same guard as the label in refreshUI: once a refund application exists, the handler
            // does nothing.
            2 -> {
                //退款
                if (order.refundApply == null) {
                    val intent = Intent()
                    intent.setClass(
                        this.baseContext, RefundApplyActivity::class.java!!
                    )
                    intent.putExtra("data", order as Serializable)
                    startActivityForResult(
                        intent,
                        1
                    )
                }
            }
            // The comment screen gets the order and request code 1, so a successful evaluation
            // reloads the order. If the server then reports a nonzero evaluationCount, the
            // evaluate button is hidden.
            6 -> {
                if (order.evaluationCount == 0) {
                    val intent = Intent()
                    intent.setClass(
                        this.baseContext,
                        ProductCommentActivity::class.java!!
                    )
                    intent.putExtra("data", order as Serializable)
                    startActivityForResult(
                        intent,
                        1
                    )
                }
            }
        }
    }

    /**
     * Stops the countdown started for a status -1 order; stop is called whatever the status,
     * including when the countdown never started.
     */
    override fun onDestroy() {
        super.onDestroy()
        findViewById<CountdownView>(R.id.countdownView).stop()
    }

    /**
     * The layout that holds every view id looked up in this class.
     */
    override fun getLayoutId(): Int {

        return R.layout.activity_order_detail
    }

}

/*
 * Shows one order's details to the buyer: the order id comes from the "data" intent extra,
 * initEventAndData sets up the toolbar and status bar and then loads the order, and refreshUI
 * fills the layout once the request succeeds. The network call is tied to a progress helper and
 * the activity lifecycle before subscribing. A screen started with request code 1 that returns
 * RESULT_OK makes the activity fetch the same id again, so the shown data follows whatever that
 * screen changed. The countdown started for unpaid orders is stopped in onDestroy.
 */
package com.alrora.splash.ui.local.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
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
import com.alrora.splash.ui.local.order.evaluation.ProductCommentActivity
import com.alrora.splash.view.CToolbar
import java.io.Serializable

/**
 * 买家订单详情
 */
class OrderDetailBuyerActivity : BaseActivity() {

    /**
     * Read on first use, once the intent is available; the same id serves the first load, every
     * reload and the confirm screen.
     */
    private val id: String by lazy {
        intent.getStringExtra("data")
    }

    /**
     * Resolved lazily from the application's component; the cast means the application object must
     * be a BaseApplication.
     */
    private val mHttpHelper: HttpHelper by lazy {
        (AppContext.get() as BaseApplication).appComponent.httpHelper()
    }

    override fun initEventAndData(savedInstanceState: Bundle?) {

        findViewById<CToolbar>(R.id.toolbar).setTitle("订单详情").setLeftClickListener { finish() }

        // White status bar with dark icons, and the toolbar is pushed down by the status bar
        // height so it is not drawn underneath it.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(findViewById<CToolbar>(R.id.toolbar))
            .statusBarDarkFont(true)
            .init()

        getOrderDetail(id)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_order_detail_buyer
    }


    /**
     * Sends the id as the only request parameter, then applies the scheduler helper, the progress
     * binding and the lifecycle binding in that order before subscribing; only the success
     * callback is handled here, and it hands the order to refreshUI.
     */
    fun getOrderDetail(id: String) {
        mHttpHelper.getApi(ApiService::class.java)
            .getOrderDetailBuyer(mapOf("id" to id))
            .compose(RxUtil.rxSchedulerHelper())
            .compose(RxProgress.bindToLifecycle(this@OrderDetailBuyerActivity))
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<Order>() {
                override fun onSuccess(data: Order) {
                    refreshUI(data)
                }
            }))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 1 reloads; a cancelled or other result leaves the
        // current data on screen.
        if (Activity.RESULT_OK == resultCode && 1 == requestCode) {
            getOrderDetail(id)
        }
    }

    private fun refreshUI(data: Order?) {
        data?.let {


            // Only status 1 shows the payment time limit; the countdown gets the remaining
            // milliseconds, e.g. an expiry 900000 ms after now counts down 15 minutes.
            when (it.status) {
                1 -> {
                    findViewById<RelativeLayout>(R.id.limit_time).visibility = View.VISIBLE
                    findViewById<CountdownView>(R.id.countdownView).start(it.payExpireTimeStamp - System.currentTimeMillis())
                }
                4 -> {
                    if (it.refundApply != null) {
                    }
                }
                6 -> {
                    if (it.evaluationCount > 0) {
                    }
                }
            }
            // Label placed before the total amount: status 1 gets the unpaid text, every other
            // status the paid text.
            var payStatus = if (it.status == 1) "未支付" else "已支付"
            //订单状态
            findViewById<TextView>(R.id.tv_order_state).text = it.status_2

            val confirmCode = it.confirmCode
            // The verification code row is shown only for a non-null, non-empty code; otherwise it
            // is GONE so it takes no space.
            if (confirmCode != null && confirmCode.isNotEmpty()) {
                findViewById<TextView>(R.id.tv_verifyCode).text = confirmCode
                findViewById<RelativeLayout>(R.id.rl_verifyCode).visibility = View.VISIBLE
            } else {
                findViewById<RelativeLayout>(R.id.rl_verifyCode).visibility = View.GONE
            }

            //卖家联系人
            findViewById<TextView>(R.id.tv_contacts).text = it.sellerContactName
            //卖家手机号
            findViewById<TextView>(R.id.tv_phone).text = it.sellerContactPhone


            //买家昵称
            findViewById<TextView>(R.id.tv_buyer_nickname).text = it.buyerNickName
            //买家手机
            findViewById<TextView>(R.id.tv_buyer_phone).text = it.buyerPhone


            //商品描述
            findViewById<TextView>(R.id.iv_product_des).text = it.productName

            //订单备注
            findViewById<TextView>(R.id.tv_orderRemark).text = "订单备注：${it.remark ?: "无"}"
            //服务时长
            findViewById<TextView>(R.id.tv_startTime).text = "开始时间：${it.startServiceTime}"
            findViewById<TextView>(R.id.tv_serviceLength).text = "结束时间：${it.endServiceTime}"
            //订单编号
            findViewById<TextView>(R.id.tv_orderNum).text = "订单编号：${it.outTradeNo}"
            //创建时间
            findViewById<TextView>(R.id.tv_createTime).text = "创建时间：${it.createTime}"
            //支付时间
            findViewById<TextView>(R.id.tv_payTime).text = "支付时间：${it.finishPayTime ?: ""}"

            //商品单价
            findViewById<TextView>(R.id.tv_price).text = "¥${it.productPrice}元"

            //支付总额
            findViewById<TextView>(R.id.tv_payMoney).text = "$payStatus：¥${it.tradeAmount}元"

            //头图
            val images = it.productImgs
            // Only the first image is loaded, with a placeholder while it loads; with no images
            // the ImageView keeps what the layout gives it.
            if (images != null && images.isNotEmpty()) {
                // 使用Glide加载图片
                Glide.with(baseContext)
                    .load(images[0])
                    .placeholder(R.mipmap.placeholder)
                    .into(findViewById<ImageView>(R.id.iv_product))
            }

            val refundApply = it.refundApply

        }

    }


    /**
     * Status 4 opens the refund request only when no refund exists yet; status 6 also requires
     * that the order has no evaluation. The whole order is passed as Serializable, and request
     * code 1 makes a successful return reload the details.
     */
    private fun action1Click(order: Order) {
        when (order.status) {
            4 -> {
                if (order.refundApply == null) {
                    val intent = Intent()
                    intent.setClass(baseContext, RefundApplyActivity::class.java)
                    intent.putExtra("data", order as Serializable)
                    startActivityForResult(intent, 1)
                }
            }
            6 -> {
                if (order.evaluationCount == 0 && order.refundApply == null) {
                    val intent = Intent()
                    intent.setClass(baseContext, RefundApplyActivity::class.java)
                    intent.putExtra("data", order as Serializable)
                    startActivityForResult(intent, 1)
                }
            }
        }
    }


    /**
     * Status 1 opens the confirm screen with the order id and finishes this activity, so no reload
     * follows; status 2 opens the refund request if none exists, and status 6 opens the comment
     * screen only while evaluationCount is 0.
     */
    private fun action2Click(order: Order) {
        when (order.status) {
            1 -> {
                //参与者确认
                val intent = Intent()
                intent.setClass(baseContext, ConfirmOrderActivity::class.java)
                intent.putExtra("data", id)
                startActivity(intent)
                finish()
            }
            2 -> {
                //申请售后
                if (order.refundApply == null) {
                    val intent = Intent()
                    intent.setClass(baseContext, RefundApplyActivity::class.java)
                    intent.putExtra("data", order as Serializable)
                    startActivityForResult(intent, 1)
                }
            }
            6 -> {
                if(order.evaluationCount == 0){
                    val intent = Intent()
                    intent.setClass(baseContext, ProductCommentActivity::class.java)
                    intent.putExtra("data", order as Serializable)
                    startActivityForResult(intent, 1)
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown started for status 1 so it does not keep ticking after the activity
        // is destroyed.
        findViewById<CountdownView>(R.id.countdownView).stop()
    }
}

/*
 * Screen that loads one order by the id passed under the "data" extra and shows its image, name,
 * price, start time and a countdown to the pay deadline, then lets the user pay through one of two
 * channels. Startup wires the toolbar, the pay-type toggles and the pay button, registers with
 * PayUtil as a PayListener, and then fetches the order detail. Pressing pay sends the order id,
 * the chosen pay type, the account phone and the remark to the server, and the reply picks a
 * WeChat or an Alipay payment. When PayUtil reports success, the screen opens the order detail
 * screen for the same id and closes itself.
 */
package com.alrora.splash.ui.local.order

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageView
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
import com.alrora.splash.app.App
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.common.rx.RxProgress
import com.alrora.splash.modle.ApiService
import com.alrora.splash.modle.bean.Order
import com.alrora.splash.ui.learn.bean.CourseOrderInfoBean
import com.alrora.splash.utils.format
import com.alrora.splash.view.CToolbar
import com.alrora.splash.wxapi.PayUtil
import com.privevex.user.interfaces.PayListener

import java.math.BigDecimal

class ConfirmOrderActivity : BaseActivity(), PayListener {

    private val mHttpHelper: HttpHelper by lazy {
        (AppContext.get() as BaseApplication).appComponent.httpHelper()
    }
    /**
     * Read once from the "data" extra on first use; the same id drives loading, paying and the
     * detail screen shown after payment.
     */
    private val id by lazy {
        intent.getStringExtra("data")
    }

    /**
     * The two pay options in the order of payType values 1 and 2; changePayTypeUI checks exactly
     * one of them.
     */
    private val payTypeViews: Array<CheckedTextView> by lazy {
        arrayOf(
            findViewById(R.id.tv_wechat),
            findViewById(R.id.tv_alipay)
        )

    }

    override fun getLayoutId(): Int = R.layout.activity_confirm_order

    override fun initEventAndData(savedInstanceState: Bundle?) {
        findViewById<CToolbar>(R.id.toolbar).setTitle("支付订单").setLeftClickListener { finish() }
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(findViewById<CToolbar>(R.id.toolbar))
            .statusBarDarkFont(true)
            .init()
        // Each option sets payType before it updates the checked state, so the pay button sends
        // the latest selection.
        findViewById<CheckedTextView>(R.id.tv_wechat).setOnClickListener {
            payType = 1
            changePayTypeUI(it)
        }
        findViewById<CheckedTextView>(R.id.tv_alipay).setOnClickListener {
            payType = 2
            changePayTypeUI(it)
        }
        findViewById<TextView>(R.id.tv_pay)
            .setOnClickListener {
                payOrder(
                    id,
                    payType
                )
            }
        // Pay setup and listener registration happen before the fetch, and onDestroy undoes both.
        PayUtil.initWeChatPay(this, "YOUR_WECHAT_APP_ID")
        PayUtil.addPayListener(this)

        getOrderDetail(id)
    }

    /**
     * Undoes the PayUtil registration made in initEventAndData and stops the countdown before the
     * activity is torn down.
     */
    override fun onDestroy() {
        PayUtil.removePayListener(this)
        PayUtil.unregisterApp()
        findViewById<CountdownView>(R.id.countdownView).stop()
        super.onDestroy()
    }

    /*订单详情*/
    fun getOrderDetail(id: String) {

        // The request is bound to a progress indicator and to the activity lifecycle; only success
        // is handled, and a null order leaves the screen unchanged.
        mHttpHelper.getApi(
            ApiService::class.java
        )
            .getOrderDetail(mapOf("id" to id))
            .compose(RxUtil.rxSchedulerHelper())
            .compose(RxProgress.bindToLifecycle(this))
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<Order>() {
                override fun onSuccess(data: Order?) {
                    refreshUI(data)

                }
            }))
    }

    /**
     * Selected pay channel: 1 for the WeChat option, 2 for Alipay, with 1 as the default.
     */
    private var payType = 1

    /**
     * Sends the payType argument, not the field, and the account config must be set or the !!
     * throws.
     */
    fun payOrder(id: String, payType: Int) {

        mHttpHelper.getApi(ApiService::class.java)
            .payProductOrder(
                mapOf(
                "orderId" to id,
                "payType" to payType,
                "buyerPhone" to App.accountConfigBean!!.phone,
                "remark" to findViewById<EditText>(R.id.et_remarks).text.toString().trim()
            )
            )
            .compose(RxUtil.rxSchedulerHelper())
            .compose(bindToLifecycle())
            .subscribe(XBaseSubscriber(object : XBaseSubscriberListener<CourseOrderInfoBean>() {
                override fun onSuccess(data: CourseOrderInfoBean?) {
                    if (null != data) {
                        // The server's payChannel picks the SDK: 1 goes to WeChat, and any other
                        // value goes to Alipay with payStr. A null reply does nothing.
                        if (data.payChannel == 1) {
                            PayUtil.weChatPayCourse(data)
                        } else {
                            PayUtil.aliPay(this@ConfirmOrderActivity, data.payStr)
                        }
                    }

                }
            }))

    }


    private fun refreshUI(order: Order?) {
        if (order != null) {
            // Only the first image is shown, with a placeholder while it loads.
            if (!order.productImgs.isNullOrEmpty()) {
                Glide.with(this.baseContext)
                    .load(order.productImgs[0])
                    .placeholder(R.mipmap.placeholder)
                    .into(findViewById<ImageView>(R.id.iv_product))
            }
            // Runs for the milliseconds left until payExpireTimeStamp, so a deadline 900000 ms
            // ahead starts a 15-minute countdown.
            findViewById<CountdownView>(R.id.countdownView).start(order.payExpireTimeStamp - System.currentTimeMillis())
            findViewById<TextView>(R.id.tv_product_des).text = order.productName
            // The formatted amount is parsed into a BigDecimal and rounded half-up to two
            // decimals, so 12.345 shows as ¥12.35元.
            findViewById<TextView>(R.id.tv_price).text = "¥${BigDecimal(order.tradeAmount.format()).setScale(
                2,
                BigDecimal.ROUND_HALF_UP
            )}元"
            findViewById<TextView>(R.id.tv_select_time).text = order.startServiceTime
            findViewById<TextView>(R.id.tv_payMoney).text = "待支付：¥${BigDecimal(order.tradeAmount.format()).setScale(
                2,
                BigDecimal.ROUND_HALF_UP
            )}元"

        }

    }

    /**
     * Checks the clicked view and unchecks the other, which gives single-choice behaviour.
     */
    private fun changePayTypeUI(view: View) {
        payTypeViews.forEach {
            it.isChecked = (it == view)
        }

    }

    /**
     * Opens the order detail for the same id and finishes this screen, so Back does not return to
     * payment.
     */
    override fun onPaySuccess() {
        val intent = Intent()
        intent.setClass(
            baseContext,
            OrderDetailActivity::class.java
        )
        intent.putExtra("data", id)
        startActivity(intent)
        finish()
    }
}

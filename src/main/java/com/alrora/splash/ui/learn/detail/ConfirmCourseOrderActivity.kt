/*
 * Shows the course from the serialized "data" extra and lets the user pick Alipay or WeChat. It
 * then creates a course order on the server and hands the returned payment data to PayUtil. The
 * activity registers itself as a PayListener, and a reported payment success triggers a server
 * status query using the order saved from the create response. courseOrderInfoBean is the state
 * linking the two requests, so the status check does nothing until an order has been created.
 * onDestroy removes the listener and the WeChat registration.
 */
package com.alrora.splash.ui.learn.detail

import android.app.Activity
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.dalnofen.library.base.BaseActivity
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.data.HttpHelper
import com.dalnofen.library.data.net.NetError
import com.dalnofen.library.utils.AppContext
import com.dalnofen.library.utils.rx.RxUtil
import com.gyf.immersionbar.ImmersionBar
import com.alrora.splash.R
import com.alrora.splash.app.data.net.XBaseSubscriber
import com.alrora.splash.app.data.net.XBaseSubscriberListener
import com.alrora.splash.common.rx.RxProgress
import com.alrora.splash.modle.ApiService
import com.alrora.splash.ui.learn.bean.CourseOrderInfoBean
import com.alrora.splash.ui.learn.bean.CourseOrderRequestBean
import com.alrora.splash.ui.learn.bean.OrderStatusInfo
import com.alrora.splash.ui.learn.bean.StudyDetailInfoBean
import com.alrora.splash.utils.ImageLoader
import com.alrora.splash.utils.Logs
import com.alrora.splash.view.CToolbar
import com.alrora.splash.wxapi.PayUtil
import com.privevex.user.interfaces.PayListener
import kotlinx.android.synthetic.main.activity_confirm_course_order.*
import kotlinx.android.synthetic.main.c_toolbar.*

class  ConfirmCourseOrderActivity :BaseActivity(), PayListener {

    // Assigned in the create-order success callback and read by checkOrderStatus for its
    // outTradeNo; stays null until that request succeeds.
    var courseOrderInfoBean:CourseOrderInfoBean?=null
    private val mHttpHelper: HttpHelper by lazy {
        (AppContext.get() as BaseApplication).appComponent.httpHelper()
    }

    // Read and cast on first access, which happens in initEventAndData; the cast throws if the
    // extra is absent or of another type.
    private val studyDetailInfoBean by lazy {
        intent.getSerializableExtra("data") as StudyDetailInfoBean
    }

    private var payType = 1
    override fun initEventAndData(savedInstanceState: Bundle?) {
        toolbar.setTitle("提交订单").setLeftClickListener{ finish() }
        ImmersionBar.with(this).statusBarColor(R.color.white).titleBarMarginTop(toolbar).statusBarDarkFont(true).init()
        tv_course_name.text = studyDetailInfoBean.studyTitle.toString()
        ImageLoader.loadImageUrl(iv_course_snapshot,studyDetailInfoBean.squareFileCover)
        // WeChat pay setup and listener registration happen here and are undone in onDestroy, so
        // callbacks are only received while this screen exists.
        PayUtil.initWeChatPay(this, "WECHAT_APP_ID")
        PayUtil.addPayListener(this)

        /**
         * 支付方式的选择
         */
        cb_alipay.setOnClickListener {
            // The two checkboxes behave as one choice: clicking either forces it on and the other
            // off, so after any click exactly one is checked.
            cb_alipay.isChecked = true
            cb_wechat_pay.isChecked = false
        }
        cb_wechat_pay.setOnClickListener {
            cb_alipay.isChecked = false
            cb_wechat_pay.isChecked = true
        }

        tv_pay.setOnClickListener {
            createCourseOrder()
        }

    }

    /**
     * 创建教程订单
     */
    private fun createCourseOrder(){
        studyDetailInfoBean?.let{
            val apiService = mHttpHelper.createApi(ApiService::class.java)
            // Alipay is sent as 2 and WeChat as 1; the order is tied to the course's userId and
            // id.
            val payType = if (cb_alipay.isChecked) 2 else 1
            val courseOrderRequestBean = CourseOrderRequestBean("", "app", payType, it.userId, it.id.toString())
            apiService.createCourseOrder(courseOrderRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxProgress.bindToLifecycle(this))
                .subscribe(XBaseSubscriber<CourseOrderInfoBean>(object : XBaseSubscriberListener<CourseOrderInfoBean>() {
                    override fun onSuccess(response: CourseOrderInfoBean?) {
                        Logs.e("教程订单信息",response?.appPayResponse.toString())
                        courseOrderInfoBean = response
                        // The pay route is chosen from the checkbox state when the response
                        // arrives, and response!! throws if the body is null.
                        if (cb_alipay.isChecked) {
                            PayUtil.aliPay(this@ConfirmCourseOrderActivity, response!!.payStr)
                        } else {
                            PayUtil.weChatPayCourse(response!!)
                        }
                    }

                    override fun onFail(errorMsg: NetError) {
                        super.onFail(errorMsg)
                        ToastUtils.showShort(errorMsg.message)
                    }

                }))
        }
    }



    /**
     * 查询订单支付状态
     */
    private fun checkOrderStatus() {
        // Without a created order there is no trade number to query, so nothing happens.
        courseOrderInfoBean?.let {
            // 查询订单状态
            val apiService = mHttpHelper.createApi(ApiService::class.java)
            apiService.checkOrderStatus(it.outTradeNo)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxProgress.bindToLifecycle(this))
                    .subscribe(XBaseSubscriber<OrderStatusInfo>(object : XBaseSubscriberListener<OrderStatusInfo>() {
                        override fun onSuccess(response: OrderStatusInfo?) {
                            // Only status 2 counts as paid and closes the screen with
                            // RESULT_FIRST_USER; any other status or a null response shows a toast
                            // and keeps the screen open.
                            if (response?.status == 2) {
                                // 支付成功
                                setResult(Activity.RESULT_FIRST_USER)
                                finish()
                            } else {
                                ToastUtils.showShort("查询订单状态失败")
                            }
                        }

                        override fun onFail(errorMsg: NetError) {
                            super.onFail(errorMsg)
                            ToastUtils.showShort(errorMsg.message)
                        }
                    }))
        }
    }

    override fun onDestroy() {
        // Cleanup runs before super.onDestroy so PayUtil no longer holds or calls back into this
        // activity.
        PayUtil.removePayListener(this)
        PayUtil.unregisterApp()
        super.onDestroy()
    }

    override fun onPaySuccess() {
        // A client-side success only starts the server query; the result is set solely from the
        // server's status.
        checkOrderStatus()
    }

    override fun getLayoutId(): Int = R.layout.activity_confirm_course_order


}

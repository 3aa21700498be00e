/*
 * Wraps the WeChat and Alipay client SDKs in one singleton that starts payments. Every WeChat call
 * relies on the shared iwxapi handle, so initWeChatPay must run before checkSupportWeChat or the
 * pay methods do anything, and unregisterApp releases and clears it. Alipay runs payV2 inside a
 * Flowable, turns the result status into a toast, and on success notifies every registered
 * PayListener. Callers add listeners to and remove them from one shared list.
 */
package com.alrora.splash.wxapi

import android.content.Context
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.dalnofen.library.base.BaseActivity
import com.alrora.splash.alipay.PayResult
import com.alrora.splash.ui.learn.bean.CourseOrderInfoBean
import com.alrora.splash.utils.defaultScheduler
import com.alrora.splash.utils.Logs
import com.privevex.user.interfaces.PayListener
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.Flowable

object PayUtil {
    var iwxapi: IWXAPI? = null
    var SDK_PAY_FLAG = 1
        private set

    /**
     * Replaces any earlier handle without unregistering it. The value returned is the same object
     * stored in iwxapi.
     */
    fun initWeChatPay(context: Context, appId: String): IWXAPI {
        iwxapi = WXAPIFactory.createWXAPI(context, null)
        //将应用ID注册到微信
        iwxapi!!.registerApp(appId)
        return iwxapi!!
    }

    /**
     * 注销微信支付
     */
    fun unregisterApp() {
        iwxapi?.apply {
            unregisterApp()
            detach()
            // Clearing the field means later calls take the "please init first" path until
            // initWeChatPay runs again.
            iwxapi = null
        }
    }

    /**
     * 检查微信版本是否支持支付
     *
     * @return 支持支付返回true 否则 false
     */
    fun checkSupportWeChat(context: Context): Boolean {
        var result = false
        if (iwxapi != null) {
            // Compares the installed client's supported API level against a fixed threshold. An
            // equal or higher value counts as supported.
            val wxSdkVersion = iwxapi!!.wxAppSupportAPI
            result = wxSdkVersion >= 570425345
        } else {
            // The exception is thrown and caught at once only to print a stack trace. The caller
            // just gets false and nothing propagates.
            try {
                throw Exception("please init first")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * 微信支付
     */
    fun weChatPay(payInfo: CourseOrderInfoBean) {
        iwxapi?.also {
            val request = PayReq().apply {
                appId = payInfo.appId
                partnerId = payInfo.partnerId
            }
            it.sendReq(request)
        } ?: try {
            throw Exception("please init first")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun weChatPayCourse(payInfo: CourseOrderInfoBean) {
        // Every request field except appId and partnerId comes from appPayResponse. If iwxapi is
        // null, nothing is sent and only a stack trace is printed.
        iwxapi?.also {
            val request = PayReq().apply {
                appId = payInfo.appId
                partnerId = payInfo.partnerId
                prepayId = payInfo.appPayResponse.prepayid
                nonceStr = payInfo.appPayResponse.nonceStr
                timeStamp = payInfo.appPayResponse.timeStamp
                packageValue = payInfo.appPayResponse.packageStr
                sign = payInfo.appPayResponse.paySign
            }
            it.sendReq(request)
            Logs.e("教程订单信息","$it/$request")
        } ?: try {
            throw Exception("please init first")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun aliPay(activity: BaseActivity, payInfo: String) {
        // payV2 blocks, so it runs inside flatMap, on whatever scheduler defaultScheduler applies.
        val payObservable = Flowable.just(payInfo)
            .flatMap { _ ->
                val alipay = PayTask(activity)
                val result = alipay.payV2(payInfo, true)
                Flowable.just(result)
            }
        payObservable.defaultScheduler().subscribe({ msg ->
            val payResult = PayResult(msg)
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            val resultStatus = payResult.resultStatus
            // 判断resultStatus 为9000则代表支付成功
            when {
                // resultStatus is compared as a string. TextUtils.equals tolerates null, so a null
                // status falls through to the failure branch.
                TextUtils.equals(resultStatus, "9000") -> {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    ToastUtils.showShort("支付成功")
                    // Iterating over a copy lets a listener remove itself in onPaySuccess without
                    // a ConcurrentModificationException.
                    payListeners.toList()
                        .forEach {
                            it?.onPaySuccess()
                        }
                }
                // Only status 9000 notifies listeners. Pending, cancelled and other outcomes only
                // show a toast.
                TextUtils.equals(resultStatus, "8000") -> {
                    // 判断resultStatus 为8000则代表正在处理中
                    ToastUtils.showShort("支付结果确认中")
                }
                TextUtils.equals(resultStatus, "6001") -> {
                    // 判断resultStatus 为6001则代表用户取消支付
                    ToastUtils.showShort("支付取消")
                }
                else -> {
                    // 判断resultStatus 为非9000则代表可能支付失败
                    ToastUtils.showShort("支付失败")
                }
            }
        }, {
            // Errors from the Flowable, such as an exception thrown by payV2, arrive here.
            ToastUtils.showShort("支付失败" + it.message)
        })
    }

    fun checkAliPayState(context: Context): Boolean {
        return true
    }

    /**
     * 支付监听
     */
    val payListeners: ArrayList<PayListener> = arrayListOf()
    /**
     * Duplicates are allowed, so a listener added twice is notified twice. removePayListener drops
     * only its first occurrence.
     */
    fun addPayListener(listener: PayListener) {
        payListeners.add(listener)
    }

    fun removePayListener(listener: PayListener) {
        payListeners.remove(listener)
    }
}

package com.alrora.splash.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.blankj.utilcode.util.ToastUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.DecimalFormat

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/** An amount without trailing zeros, at most two decimals: 12.0 -> "12", 12.5 -> "12.5". */
fun Double.format(): String = DecimalFormat("0.##").format(this)

/** Opens the dialer with the number filled in; the user places the call. */
@JvmName("callPhoneOn")
fun Context.callPhone(phone: String?) {
    callPhone(this, phone)
}

fun callPhone(context: Context?, phone: String?) {
    if (context == null || phone.isNullOrEmpty()) {
        return
    }
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
}

/** Subscribes and observes on the IO scheduler. */
fun <T> Flowable<T>.ioScheduler(): Flowable<T> =
    subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

/** Subscribes on the IO scheduler (unless set before) and delivers on the main thread. */
fun <T> Flowable<T>.defaultScheduler(): Flowable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * One high-accuracy AMap fix; onLocation runs only on success, a failure shows its reason.
 * The client is stopped and released after the first answer.
 */
fun startLocation(context: Context?, onLocation: (AMapLocation) -> Unit) {
    if (context == null) {
        return
    }
    val client = AMapLocationClient(context.applicationContext)
    val option = AMapLocationClientOption()
    option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
    option.isOnceLocation = true
    client.setLocationOption(option)
    client.setLocationListener { location ->
        client.stopLocation()
        client.onDestroy()
        if (location != null && location.errorCode == 0) {
            onLocation(location)
        } else {
            ToastUtils.showShort("定位失败：" + (location?.errorInfo ?: ""))
        }
    }
    client.startLocation()
}

/*
 * Makes the response callback an RxJava Observer whose subscribe, next and complete events are
 * ignored.
 */
package com.alrora.splash.common.core

import android.util.Log
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class OnResultListener<T> : OnResponseListener<T>(), Observer<ResultX<T>> {
    companion object {
        const val TAG = "OnResultListener"
    }

    override fun onSubscribe(d: Disposable) {}
    override fun onNext(t: ResultX<T>) {}
    override fun onError(e: Throwable) {
        Log.e(TAG, Log.getStackTraceString(e))
        // Errors reach onFailed with an empty message; the details only go to the log.
        onFailed("")
    }

    override fun onComplete() {}
}

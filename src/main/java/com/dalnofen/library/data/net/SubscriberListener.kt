/*
 * Callback set for one request's outcome. Subclasses must handle error, success, failure and
 * re-login, while the begin, completed and loading hooks are fixed.
 */
package com.dalnofen.library.data.net

import retrofit2.HttpException

abstract class SubscriberListener<D> {

    fun onBegin() {}

    fun onCompleted() {}

    abstract fun onError(e: Throwable)

    abstract fun onSuccess(data: D)

    abstract fun onFail(error: NetError)

    abstract fun checkReLogin(errorCode: String, errorMsg: String?)

    /**
     * Defaults to false; subclasses may override it to flag an HTTP error as needing re-login.
     */
    open fun isCheckReLogin(httpException: HttpException): Boolean {
        return false
    }

    fun isShowLoading(): Boolean {
        return true
    }


}

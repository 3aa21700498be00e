/*
 * Base callback taking a failure message or a successful ResultX.
 */
package com.alrora.splash.common.core

abstract class OnResponseListener<T> {

    abstract fun onFailed( msg: String?)

    abstract fun onSuccess( datas: ResultX<T>)

}

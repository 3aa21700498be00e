/*
 * Supplies one shared Consumer that prints the stack trace of the Throwable it receives; a null
 * argument throws instead.
 */
package com.alrora.splash.ui.learn.detail

import io.reactivex.functions.Consumer

private object UserShareErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
       t!!.printStackTrace()
    }
}

internal fun userShareError(): Consumer<Throwable> = UserShareErrorConsumer

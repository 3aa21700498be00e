/*
 * Handles a failed share request only by printing the stack trace.
 */
package com.alrora.splash.ui.learn.detail

import io.reactivex.functions.Consumer

internal object ShareErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}

/*
 * Receives the Long result of a share request and takes no action on it.
 */
package com.alrora.splash.ui.learn.detail

import com.alrora.splash.common.core.ResultX
import io.reactivex.functions.Consumer

internal object ShareResultConsumer : Consumer<ResultX<Long>> {
    override fun accept(t: ResultX<Long>) {
    }
}

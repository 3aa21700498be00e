/*
 * Supplies one shared Consumer for share results that ignores every result it receives and returns
 * Unit.
 */
package com.alrora.splash.ui.learn.detail

import com.alrora.splash.common.core.ResultX

import io.reactivex.functions.Consumer

private object UserShareSuccessConsumer : Consumer<ResultX<Long?>> {
    override fun accept(t: ResultX<Long?>?) = Unit
}

internal fun userShareSuccess(): Consumer<ResultX<Long?>> = UserShareSuccessConsumer

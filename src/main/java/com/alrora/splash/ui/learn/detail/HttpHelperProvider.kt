/*
 * Fetches HttpHelper from the application's dependency component on each call.
 */
package com.alrora.splash.ui.learn.detail

import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.data.HttpHelper
import com.dalnofen.library.utils.AppContext

internal object HttpHelperProvider : () -> HttpHelper {
    override fun invoke() =
        (AppContext.get() as BaseApplication).appComponent.httpHelper()
}

/**
 * Each call repeats the lookup instead of caching.
 */
internal fun createHttpHelper() = HttpHelperProvider()

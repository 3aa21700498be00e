/*
 * Fetches the HttpHelper from the application's component once, on first access, and then reuses
 * it.
 */
package com.alrora.splash.ui.learn.detail

import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.data.HttpHelper
import com.dalnofen.library.utils.AppContext

val httpHelper: HttpHelper by lazy {
        (AppContext.get() as BaseApplication).appComponent.httpHelper()
    }

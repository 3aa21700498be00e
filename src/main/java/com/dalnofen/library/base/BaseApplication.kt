package com.dalnofen.library.base

import android.app.Application
import com.dalnofen.library.data.IDataHelper
import com.dalnofen.library.di.component.AppComponent
import com.dalnofen.library.di.component.DaggerAppComponent
import com.dalnofen.library.di.module.AppModule
import com.dalnofen.library.di.module.DataModule
import com.dalnofen.library.utils.AppContext

/**
 * 应用基类：记下全局 Context，建好全局的 [appComponent]（网络、缓存、数据库）。
 */
open class BaseApplication : Application() {

    lateinit var appComponent: AppComponent
        private set

    override fun onCreate() {
        super.onCreate()
        AppContext.init(this)
        appComponent = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .dataModule(DataModule())
            .build()
    }

    /**
     * 网络请求的默认服务地址（系统属性 splash.api.baseUrl 优先）。
     */
    open fun getBaseUrl(): String = ""

    /**
     * 每个网络请求前后的钩子，例如带上登录 token；默认没有。
     */
    open fun getRequestCall(): IDataHelper.RequestCall? = null
}

/*
 * Sets up the libraries when the process starts and keeps a list of the activities that are still
 * alive. It also gives BaseApplication its base URL and a request hook that adds the login token.
 * The companion gives Java code the one App instance, the screen size in pixels, the shared
 * account profile and one video cache proxy that is made when first asked for. instance is
 * lateinit and is set in onCreate, so getInstance, getWidth and getHeight throw if they are called
 * before that.
 */
package com.alrora.splash.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.alrora.splash.app.data.accountconfig.AccountConfigBean
import com.alrora.splash.app.data.accountconfig.AccountConfigManager
import com.alrora.splash.modle.ApiService
import com.blankj.utilcode.util.Utils
import com.facebook.drawee.backends.pipeline.Fresco
import com.danikula.videocache.HttpProxyCacheServer
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.data.IDataHelper
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * 应用：全局 Context 和组件（BaseApplication），utilcode，打开着的 Activity 列表，请求带登录 token。
 */
class App : BaseApplication() {

    /**
     * 打开着的 Activity，按创建顺序，最后一个在最上面。
     */
    val activities: MutableList<Activity> = mutableListOf()

    private var proxy: HttpProxyCacheServer? = null

    override fun onCreate() {
        // instance is set before super.onCreate(), so any call to getInstance() made while
        // BaseApplication sets itself up already finds it.
        instance = this
        super.onCreate()
        Utils.init(this)
        // SimpleDraweeView (the home feed's item) needs Fresco set up before it inflates
        Fresco.initialize(this)
        // An activity joins the list when it is created and leaves it when it is destroyed, so the
        // last element is the newest live activity. XBaseSubscriberListener uses that element as
        // the top screen.
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    override fun getBaseUrl(): String = ApiService.baseURL

    /**
     * 已登录时每个请求带上请求头 token。
     */
    override fun getRequestCall(): IDataHelper.RequestCall = object : IDataHelper.RequestCall {
        override fun onBeforeRequest(request: Request, chain: Interceptor.Chain): Request? {
            val token = AccountConfigManager.getToken()
            // With no stored token it returns null instead of a rebuilt request. With a token,
            // header() replaces any token header the request already has rather than adding a
            // second one.
            return if (token.isEmpty()) null else request.newBuilder().header(TOKEN_HEADER, token).build()
        }

        override fun onAfterRequest(response: Response, body: ResponseBody, chain: Interceptor.Chain): Response? = null
    }

    companion object {
        /** 登录 token 的请求头 */
        const val TOKEN_HEADER = "token"

        private lateinit var instance: App

        /**
         * 当前用户的资料（设置页等读取），退出登录时置空。
         */
        @JvmField
        var accountConfigBean: AccountConfigBean? = null

        @JvmStatic
        fun getInstance(): App = instance

        /** 屏幕宽（px） */
        @JvmStatic
        fun getWidth(): Int = instance.resources.displayMetrics.widthPixels

        /** 屏幕高（px） */
        @JvmStatic
        fun getHeight(): Int = instance.resources.displayMetrics.heightPixels

        /**
         * 视频边下边播的本地代理（全局一个）。
         */
        @JvmStatic
        fun getProxy(context: Context): HttpProxyCacheServer {
            val app = context.applicationContext as App
            // The server is kept on the App itself, so calls from any context share one proxy,
            // made on the first call. The cast fails if the application class is not App.
            return app.proxy ?: HttpProxyCacheServer(app).also { app.proxy = it }
        }
    }
}

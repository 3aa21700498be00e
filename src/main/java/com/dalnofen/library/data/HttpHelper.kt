/*
 * Builds Retrofit service instances, using RxJava2 and Gson, over one OkHttp client that is
 * created lazily. Each request's base URL comes from a system property when set, otherwise from
 * the value given at construction. getApi caches one instance per base URL and interface in the
 * supplied ICache, while createApi always builds a new one. Because the cache key contains the
 * URL, changing the property yields fresh instances.
 */
package com.dalnofen.library.data

import android.content.Context
import com.dalnofen.library.base.BaseApplication
import com.dalnofen.library.data.cache.ICache
import com.dalnofen.library.data.net.CacheInterceptor
import com.dalnofen.library.data.net.CallInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 网络请求管理：Retrofit（RxJava2 + Gson）跑在 OkHttp 上，带 data/net 里的拦截器。
 *
 * 服务地址取系统属性 [BASE_URL_PROPERTY]（测试和本机运行用它指向本机的后端），没有时用
 * [BaseApplication.getBaseUrl]。每个请求前后交给应用的 [IDataHelper.RequestCall]（例如带上 token）。
 */
class HttpHelper(
    private val context: Context,
    private val iCache: ICache,
    private val requestCall: IDataHelper.RequestCall? = null,
    private val defaultBaseUrl: String = ""
) {

    /**
     * Takes the request hook and default URL from the application's overrides.
     */
    constructor(application: BaseApplication, iCache: ICache) :
            this(application, iCache, application.getRequestCall(), application.getBaseUrl())

    /**
     * Created on the first createApi call and shared by every service. CallInterceptor runs before
     * the cache interceptor, and logging comes last among the application interceptors. The cache
     * interceptor is also registered at network level, and the disk cache holds up to 10 MiB.
     */
    private val okHttpClient: OkHttpClient by lazy {
        val cacheInterceptor = CacheInterceptor(context)
        OkHttpClient.Builder()
            .cache(Cache(File(context.cacheDir, "http"), 10L * 1024 * 1024))
            .addInterceptor(CallInterceptor(requestCall))
            .addInterceptor(cacheInterceptor)
            .addNetworkInterceptor(cacheInterceptor)
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    /**
     * 当前的服务地址，保证以 "/" 结尾（Retrofit 要求）。
     */
    fun baseUrl(): String {
        // A blank property is ignored, just like an unset one.
        val url = System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: defaultBaseUrl
        return if (url.endsWith("/")) url else "$url/"
    }

    /**
     * 取接口实现：同一地址下同一接口只建一次，之后从缓存里拿。
     */
    @Suppress("UNCHECKED_CAST")
    fun <S> getApi(serviceClass: Class<S>): S {
        val key = "api:" + baseUrl() + serviceClass.name
        // Locking on the cache stops two threads from both creating and storing an instance for
        // the same key.
        synchronized(iCache) {
            val cached = iCache.get(key)
            if (cached != null) {
                return cached as S
            }
            val api = createApi(serviceClass)
            iCache.put(key, api as Any)
            return api
        }
    }

    /**
     * 每次新建一个接口实现（共用同一个 OkHttpClient）。
     */
    fun <S> createApi(serviceClass: Class<S>): S =
        Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(serviceClass)

    companion object {
        /** 服务地址的系统属性名 */
        const val BASE_URL_PROPERTY = "splash.api.baseUrl"
    }
}

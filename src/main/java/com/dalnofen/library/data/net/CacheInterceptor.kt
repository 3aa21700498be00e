package com.dalnofen.library.data.net

import android.content.Context
import com.dalnofen.library.utils.sys.NetworkUtil
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class CacheInterceptor : Interceptor {

    private val mContext: Context    //网络判断

    constructor(mContext: Context) {
        this.mContext = mContext
    }


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (!NetworkUtil.isConnected(mContext)) {
            //如果没有网络，则启用 FORCE_CACHE
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
        }
        var originalResponse = chain.proceed(request)
        // Connectivity is checked again after the call, so if the network changed mid-request, the
        // branch follows the later state.
        if (NetworkUtil.isConnected(mContext)) {
            //如果有网络的时候则读接口上的@Headers里的配置，你也可以在这里进行统一的设置
            val maxAge = 0
            originalResponse = originalResponse.newBuilder()
                    .header("Cache-Control", "public, max-age=$maxAge")
                    .removeHeader("Pragma")
                    .build()
        } else {
            // 60*60*24*28 = 2,419,200 seconds.
            val maxStale = 60 * 60 * 24 * 28  // 无网络时，设置超时为4周
            originalResponse = originalResponse.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=$maxStale")
                    .removeHeader("Pragma")
                    .build()
        }
        return originalResponse

    }

}

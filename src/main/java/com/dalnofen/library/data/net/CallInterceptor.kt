package com.dalnofen.library.data.net

import com.dalnofen.library.data.IDataHelper
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class CallInterceptor(internal var call: IDataHelper.RequestCall?) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // When a hook returns non-null, it runs twice, so it must tolerate repeat calls. A null
        // return keeps the original request or response.
        if (call != null
                && call!!.onBeforeRequest(request, chain) != null) {
            request = call!!.onBeforeRequest(request, chain)
        }
        var response = chain.proceed(request)
        if (call != null
                && call!!.onAfterRequest(response, response.body()!!, chain) != null) {
            response = call!!.onAfterRequest(response, response.body()!!, chain)
        }
        return response
    }

}

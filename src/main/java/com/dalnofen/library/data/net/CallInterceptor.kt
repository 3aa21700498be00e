/*
 * OkHttp interceptor that lets an optional RequestCall replace the outgoing request before it
 * proceeds, and the response once it returns. With a null call, the request and response pass
 * through unchanged.
 */
package com.dalnofen.library.data.net

import com.dalnofen.library.data.IDataHelper
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class CallInterceptor(internal var call: IDataHelper.RequestCall?) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Each hook runs once per call. A null
        // return keeps the original request or response.
        val newRequest = call?.onBeforeRequest(request, chain)
        if (newRequest != null) {
            request = newRequest
        }
        var response = chain.proceed(request)
        // The body is unwrapped with !!, so a response whose body is null throws here before the
        // hook runs.
        val newResponse = call?.onAfterRequest(response, response.body()!!, chain)
        if (newResponse != null) {
            response = newResponse
        }
        return response
    }

}

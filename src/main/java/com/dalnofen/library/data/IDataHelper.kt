/*
 * Declares the hook a caller passes to the HTTP layer to rewrite each outgoing request or incoming
 * response, or leave it untouched.
 */
package com.dalnofen.library.data

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * 数据层的扩展点。
 */
interface IDataHelper {

    /**
     * 每个请求前后的钩子（由 CallInterceptor 调用）：返回 null 表示保持原样。
     */
    interface RequestCall {

        fun onBeforeRequest(request: Request, chain: Interceptor.Chain): Request?

        fun onAfterRequest(response: Response, body: ResponseBody, chain: Interceptor.Chain): Response?
    }
}

/*
 * Exception that carries a string error type, an optional numeric code, a message and a cause; the
 * type is one of the string codes in the companion object. Its message shows the server text only
 * for business errors and a fixed timeout hint otherwise.
 */
package com.dalnofen.library.data.net

import android.text.TextUtils

class NetError : Exception {

    var code: Int? = 0

    var msg: String? = null

    var exception: Throwable? = null

    /**
     * Defaults to "-1", the no-connection code, until a constructor sets it.
     */
    var type: String? = NoConnectError
        private set


    /**
     * For example, type "-4" with msg "x" gives "x"; type "-4" with an empty msg, or any other
     * type, gives the fixed text.
     */
    override val message: String?
        get() {

            var msg: String? = "连接超时，请更换网络环境后重试"
            if (type == BusinessError) {
                if (!TextUtils.isEmpty(this.msg)) {
                    msg = this.msg
                }
            }
            return msg
        }

    @JvmOverloads
    constructor(detailMessage: String, type: String, code: Int = 0) : super(detailMessage) {
        this.msg = detailMessage
        this.type = type
        this.code = code
    }


    /**
     * Wraps a cause only, so msg stays null and code stays 0, and message falls back to the fixed
     * text.
     */
    constructor(exception: Throwable, type: String) {
        this.exception = exception
        this.type = type


    }

    companion object {


        /**
         * Codes are strings compared by equality in message and exposed through the getters below.
         */
        private var ParseError = "0"
        private var NoConnectError = "-1"
        private var AuthError = "-2"
        private var NoDataError = "-3"
        private var BusinessError = "-4"
        private var SocketError = "-6"
        private var OtherError = "-5"
        private var NetError = "-7"

        fun getParseError(): String? {
            return ParseError
        }

        fun getNoConnectError(): String? {
            return NoConnectError
        }

        fun getAuthError(): String? {
            return AuthError
        }

        fun getNoDataError(): String? {
            return NoDataError
        }

        fun getBusinessError(): String? {
            return BusinessError
        }

        fun getSocketError(): String? {
            return SocketError
        }

        fun getOtherError(): String? {
            return OtherError
        }

        fun getNetError(): String? {
            return NetError
        }
    }

}

package com.alrora.splash.common.core

import com.alrora.splash.modle.RetCode

/**
 * The envelope of every backend answer: a code ("200" on success, "555" or "210116" when the
 * session is gone), a message for the user and the payload.
 */
class ResultX<T> {
    var code: String? = null
    var msg: String? = null
    var data: T? = null

    val isSuccess: Boolean
        get() = RetCode.SUCCESS == code

    fun checkReLogin(): Boolean = RetCode.RE_LOGIN == code || RetCode.RE_LOGIN_NEW == code
}

package com.alrora.splash.modle.bean

/**
 * Body of the SMS-code login.
 */
data class CodeLoginRequest(var phone: String = "", var code: String = "")

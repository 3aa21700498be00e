package com.alrora.splash.modle.bean

/**
 * Answer of the login, password-reset and WeChat calls: the session token.
 */
data class CodeLoginBean(val token: String = "")

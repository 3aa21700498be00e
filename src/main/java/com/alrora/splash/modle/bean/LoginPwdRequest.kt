package com.alrora.splash.modle.bean

/**
 * Body of the phone + password login.
 */
data class LoginPwdRequest(var phone: String = "", var password: String = "")

/*
 * Holds an enterprise status check reply: business code, message, expiry value and token.
 */
package com.alrora.splash.modle.bean

data class CheckEnterpriseStatusBean(
    val bizCode: Int,//响应码
    val bizMsg: String,//响应信息
    val expire: Int,
    val token: String
)

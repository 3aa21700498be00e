/*
 * A data class for one earning entry; every field is nullable and has a default, so construction
 * with no arguments works.
 */
package com.alrora.splash.modle.bean

data class EarningDetailBean(var name: String? = "", var avatar: String? = "", var phone: String? = "", var type: Int? = 0, var typeDes: String? = "",
                             var orderPrice: Double? = 0.0, var time: String? = "", var earning: Double? = 0.0)

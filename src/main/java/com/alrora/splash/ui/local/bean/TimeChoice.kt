/*
 * Serializable time-slot record in which every field has a default, so it can be built empty and
 * written into a Bundle or Intent extra.
 */
package com.alrora.splash.ui.local.bean

import java.io.Serializable

data class TimeChoice(
    var id: String = "",
    var limitNumber: Int = 0,
    var startTime: String = "",
    var serviceDate: Int = 0,
    var endTime: String = "",
    var status: Int = 0,
    var productId: String = "",
    var type: Int = 0,
    var remainNumber: Int = 0
) : Serializable

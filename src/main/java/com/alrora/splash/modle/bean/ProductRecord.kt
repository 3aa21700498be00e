/*
 * Holds one product listing's fields in a data record; only status is a var, so it can change in
 * place, while imgs may be null and timeChoice stays a mutable list.
 */
package com.alrora.splash.modle.bean

import com.alrora.splash.ui.local.bean.TimeChoice

data class ProductRecord(
        val avatarUrl: String,
        val city: String,
        val id: String,
        val imgs: List<String>?,
        val name: String,
        val nickName: String,
        val price: Double,
        val salesVolume: Int,
        val top: Int,
        var status: Int,
        val launchStatus: Int,
        val typeId: String,
        val userId: String,
        val assemblyTime: String,
        val timeMode: Int,
        val timeChoice: MutableList<TimeChoice>)

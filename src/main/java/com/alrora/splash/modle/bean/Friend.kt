/*
 * An immutable, serializable friend record with non-null totals plus separate counts, consumption
 * and income for the levelone and leveltwo groups, so every field must be supplied.
 */
package com.alrora.splash.modle.bean

import java.io.Serializable

data class Friend(
    val avatarUrl: String,
    val bindSuccessTime: String,
    val consumption: Double,
    val id: String,
    val income: Double,
    val leveloneConsumption: Double,
    val leveloneFriendCount: Int,
    val leveloneIncome: Double,
    val leveltwoConsumption: Double,
    val leveltwoFriendCount: Int,
    val leveltwoIncome: Double,
    val nickName: String,
    val phone: String
) : Serializable

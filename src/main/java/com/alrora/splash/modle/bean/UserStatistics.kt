/*
 * Team consumption and income totals for one user, split into level-one and level-two figures with
 * friend counts.
 */
package com.alrora.splash.modle.bean

data class UserStatistics(
    val consumption: Double,// 团队总消费
    val income: Double,// 总收益
    val leveloneConsumption: Double,// 一级消费
    val leveloneFriendCount: Int,
    val leveloneIncome: Double,// 一级收益
    val leveltwoConsumption: Double,// 二级消费
    val leveltwoFriendCount: Int,
    val leveltwoIncome: Double,// 二级收益
    val userId: String// 用户id
)

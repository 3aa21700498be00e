package com.alrora.splash.ui.me.bean

/**
 * desc:余额变化记录
 *
 */
data class BalanceBean (
        var id:Int = 0, //记录id
        var time:String = "",
        var type:String = "",//类型
        var date:String = "",//日期
        var balance:String = "",//余额
        var value:String = "",//变化数值
)

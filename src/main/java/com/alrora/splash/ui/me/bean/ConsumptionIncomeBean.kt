package com.alrora.splash.ui.me.bean

data class ConsumptionIncomeBean (
        var balance: Number = 0.0, //余额
        var consumption: Number = 0.0, //消费
        var frozenMoney: Number = 0.0, //冻结资金
        var income: Number = 0.0, //总收益
        var leveloneConsumption: Number = 0.0, //一级（好友）消费
        var leveloneFriendCount: Int = 0, //一级（好友）数量
        var leveloneIncome: Number = 0, //一级（好友）分佣
        var leveltwoConsumption: Number = 0, //二级（乐友乐友）消费
        var leveltwoFriendCount: Int = 0, //二级(乐友乐友)数量
        var leveltwoIncome: Number = 0, //二级(乐友乐友)分佣
        var productIncome: Number = 0, //产品销售
        var studyIncome: Number = 0, //研学活动
        var tribeIncome: Number = 0,  //部落收入总计
        var userId: Int = 0, //用户id

)

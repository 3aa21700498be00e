package com.alrora.splash.ui.learn.bean

import java.io.Serializable

/**
 * 微学习生成订单请求参数模型，通过构造方法传递
 *
 * @param openId openId
 * @param payScene 支付场景
 * @param payType 支付类型
 * @param sellerId 卖家Id
 * @param studyId 微课堂Id
 *
 */
open class CourseOrderRequestBean(
    var openId: String,
    var payScene: String,
    var payType: Int,
    var sellerId: String,
    var studyId: String,
) : Serializable

package com.alrora.splash.ui.learn.bean

import java.io.Serializable

/**
 * 微学习订单信息返回数据模型
 * @param payChannel 支付通道
 * @param outTradeNo 订单号
 * @param payStr 支付url
 * @param payScene 支付场景
 * @param productCode 支付产品编码
 * @param appId 支付appid
 * @param partnerId 商户号
 * @param appPayResponse APP微信支付信息
 * @param jsapiPayModel JSAPI微信支付信息
 *
 */
data class CourseOrderInfoBean(
    val appId: String,
    val appPayResponse: AppPayResponse,
    val jsapiPayModel: JsapiPayModel,
    val outTradeNo: String,
    val partnerId: String,
    val payChannel: Int,
    val payScene: String,
    val payStr: String,
    val productCode: String,
) : Serializable

package com.alrora.splash.ui.learn.bean

import java.io.Serializable

/**
 * 修炼类型及规则配置
 */
data class StudyTypeRuleConfig(

    val isFree: Boolean,//是否免费
    val maxPrice: Double,//最大金额
    val minPrice: Double,//最小金额
    val openLevel: Int,//开放等级
    val platformExtraction: Double,//平台每笔抽成
    val platformExtractionRemark: String,//平台每笔抽成备注
    val studyTypeId: Int//修炼类型ID
): Serializable

package com.alrora.splash.ui.local.bean

import com.alrora.splash.modle.ProductComment
import com.alrora.splash.modle.bean.ShareModel
import java.io.Serializable

/**
 * 商品信息
 */
data class Product(
    val avatarUrl: String,//头像
    val assemblyTime: String,//集合时间
    val province: String,//省
    val city: String,//市
    val productCode: String,
    val evaluationCount: Int,//评价数
    val collectionCount: Int,//收藏数
    val serviceLength: Int,//时长
    val shareCount: Int,//转发数
    val likeCount: Int,//点赞数
    var status: Int,
    val timeMode: Int,
    val id: String,
    val imgs: MutableList<String>?,
    val lastMessage: List<LastMessage>?,//最近消息
    val lastEvaluation: List<ProductComment>?,//评价列表
    var messageCount: Int,//消息数量
    val launchStatus: Int,//投放状态
    val likeStatus: Int,//点赞状态
    val name: String,//产品名称
    val nickName: String,
    val typeId: String,
    val typeName: String,
    val autoGroupDay: Int,//多少天自动分拚成功
    val platformExtractionRemark: String,
    val price: Double,//价格
    val productCount: Int,//产品数量
    val productDescribe: String,//产品描述
    val sellerContactName: String,
    val sellerContactPhone: String,
    val salesVolume: Int,//销售量
    val timeChoice: MutableList<TimeChoice>?,//时间段选择
    val tribeCount: Int,//部落数量
    val collectionStatus: Int,
    var shareModel: ShareModel? = null,
    val userId: String
) : Serializable

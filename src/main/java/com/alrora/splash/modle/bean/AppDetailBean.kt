package com.alrora.splash.modle.bean

/*
* @Description 获取项目配置文件信息
*/
data class AppDetailBean(
    val cooperationGuide: String,//合作指南
    val createTime: String,//创建时间
    val downloadLink: String,//下载链接
    val id: Int,
    val logo: String,//渠道 logo
    val name: String,//渠道名称
    val promotionPicture: String,//推广二维码图片
    val prospectus: String,//招商手册
    val reservationNotice: String,//发单须知
    val contractTerms: String,//合同条款
    val openTribePageImg: String,//开部落页弹窗图片
    val shareContent: String,//分享文案
    val shareLink: String,//分享链接
    val shareTitle: String,//分享标题
    val startupPageBackground: String,//启动页背景图片
    val version: String,//版本号
    val appUpdateContent: String, //app 更新内容
    val appMd5: String,//升级 MD5 码
    val appForceUpdate: Boolean,//是否强制升级
    val appVersionNumber: Int, //版本号（Android 升级参数）
    val appVersionName: String, //版本名称（Android 升级参数）
    val userAgreement: String,//软件用户协议
    val privacyAgreement: String,//软件用户隐私协议
    val openMerchantPage: Int//提单页面是否开通商家线索流转
)

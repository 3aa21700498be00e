package com.alrora.splash.ui.learn.bean

import com.alrora.splash.modle.bean.ShareModel
import java.io.Serializable

/**
 * Serializing this also writes shareModel and every VideosBean, so those types must be
 * Serializable too or writing fails with NotSerializableException. The var counts and statuses
 * take part in equals and hashCode.
 */
data class StudyDetailInfoBean (

    val applyTime :String ,//申请时间
    val avatarUrl :String ,//头像
    val bizStatus :Int ,//业务状态
    var collectionCount :Int ,//收藏数量
    var collectionStatus :Int ,//是否收藏
    var commentCount :Int ,//评论数量
    val fileCover :String ,//封面
    val fileUrl :String ,//上传附件的地址
    var focusStatus :Int ,//是否关注
    val id :Long ,//id
    var likeCount :Int ,//点赞数量
    var likeStatus :Int ,//是否点赞
    val nickName :String ,//昵称
    val price :Double ,//价格
    val publishTime :String ,//发布时间
    val salesVolume :Int ,//销售量
    val shareCount :Int ,//分享数量
    val shareModel :ShareModel ,//分享
    val squareFileCover :String ,//方形封面
    var status :Int ,//状态
    val steponCount :Int ,//点踩数量
    val steponStatus :Int ,//是否点踩
    val studyContent :String ,//修炼内容
    val studyTitle :String ,//修炼标题
    val typeId :Int ,//修炼类型ID
    val userId :String ,//创建者ID
    val videos :MutableList<VideosBean> ,//修炼小节
    val watchCount :Int //浏览数
):Serializable{
}

package com.alrora.splash.ui.learn.bean

import java.io.Serializable

/**
 * fileUrl	String	文件链接
fileCover	String	文件封面链接
squareFileCover	String	1:1文件封面链接
sort	Integer	排序
content	String	描述
bizStatus	Integer	资源出售状态 参见: 0初始化 1在售 2已售完 3待删除 4已删除
duration	Integer	秒数 图片为0
fileCategory    //0 图片 1视频
 */
data class VideosBean(
    val content: String,
    val fileCover: String,
    val fileUrl: String,
    val sketch: String,
    val squareFileCover: String,
    val tryLookUrl: String,
    val thumbnailUrl: String,
    val tryLookEndTime: String,
    val id: Int,
    val userId: Int,
    val bizStatus: Int,
    val studyId: Int,
    val sort: Int,
    val duration: Int,
    var isChose: Boolean,
    val fileCategory: Int
) : Serializable

/*
 * Holds one stored media file's record as plain mutable fields, each with a default, so an empty
 * instance can be created and then filled field by field. Being Serializable lets the whole record
 * be written and read through Java serialization.
 */
package com.alrora.splash.modle.bean

import java.io.Serializable

class CustomerFile : Serializable{
    var address: String? = null
    var dataId: String? = null
    var delete:Boolean = false
    var deleteTime:String? = null
    var fileCategory = 0
    var fileHeight = 0
    var fileName: String? = null
    var filePath: String? = null
    var fileCover: String? = null
    var fileType:Int = 0
    var fileWidth = 0
    var id: Long? = null
    var latitude: String? = null
    var longitude: String? = null
    var lensModel: String? = null
    /**
     * These capture-metadata values are kept as raw strings, with no parsing or units applied.
     */
    var tagAperture: String? = null // 光圈
    var tagDatetime: String? = null // 拍摄时间
    var tagExposureTime: String? = null // 速度
    var tagFocalLength: String? = null // 焦距
    var tagIso: String? = null // 感光度
    var tagMake: String? = null // 制造商
    var tagModel: String? = null // 制造商的设备
    var updateTime: String? = null
    var uploadTime: String? = null
    var valid = false
    var videoDuration = 0
    var fileOriginName = ""
    var fileUrl = ""
}

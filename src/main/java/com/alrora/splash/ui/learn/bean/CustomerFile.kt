/*
 * Holds one file record as an immutable value: its name, path, URL, cover, type, size and
 * dimensions, latitude and longitude with their reference strings, tag strings, upload time and
 * validity flag.
 */
package com.alrora.splash.ui.learn.bean

/**
 * No property has a default, so every constructor call must supply all thirty-one values, null
 * included; as a data class, equals, hashCode and copy cover every property.
 */
data class CustomerFile(
    val address: String?,
    val dataId: Int?,
    val fileHeight: Int?,
    val fileName: String?,
    val fileOriginName: String?,
    val filePath: String?,
    val fileCover: String?,
    val fileType: Int?,
    val fileUrl: String?,
    val fileWidth: Int?,
    val id: Int?,
    val latitude: Double?,
    val latitudeRef: String?,
    val longitude: Double?,
    val longitudeRef: String?,
    val size: Int?,
    val sort: Int?,
    val tagAperture: String?,
    val tagDatetime: String?,
    val tagExposureTime: String?,
    val tagFlash: String?,
    val tagFocalLength: String?,
    val tagImageLength: String?,
    val tagImageWidth: String?,
    val tagIso: String?,
    val tagMake: String?,
    val tagModel: String?,
    val tagOrientation: String?,
    val tagWhiteBalance: String?,
    val uploadTime: String?,
    val valid: Boolean?
)

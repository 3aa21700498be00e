package com.alrora.splash.ui.local.bean

/**
 * A banner slide: image and caption; a tap with clickEventType 1 opens the item dataId (course or
 * product), any other opens webLink.
 */
data class BannerBean(
    val bannerImg: String? = null,
    val bannerName: String? = null,
    val clickEventType: Int = 0,
    val dataId: String = "",
    val webLink: String? = null
)

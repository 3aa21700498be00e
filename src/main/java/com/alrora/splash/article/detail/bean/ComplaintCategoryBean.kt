package com.alrora.splash.article.detail.bean

/**
 * A complaint category offered by the complaint dialog.
 */
data class ComplaintCategoryBean(val id: Int = 0, val name: String = "")

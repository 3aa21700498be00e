package com.alrora.splash.ui.learn.bean

import java.io.Serializable

/**
 * A category offered when publishing a course: a folder (level one, opened only when
 * hasOpenLevelOne, else levelOneDenyRemark is shown) whose children are picked. The folder's label
 * and rule config are copied onto the picked child as title and studyTypeRuleConfig. isSelected
 * is screen state: expanded for a folder, picked for a child.
 */
data class PublishCourseTypeBean(
    val label: String = "",
    val value: Long = 0,
    val children: MutableList<PublishCourseTypeBean> = arrayListOf(),
    val hasOpenLevelOne: Boolean? = null,
    val levelOneDenyRemark: String? = null,
    var studyTypeRuleConfig: StudyTypeRuleConfig? = null,
    var title: String? = null,
    var isSelected: Boolean = false
) : Serializable

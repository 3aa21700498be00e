/*
 * Mutable data holder whose sixteen fields each default to an empty string, false or zero, so it
 * can be built without arguments.
 */
package com.alrora.splash.ui.me.bean

/**
 * Its generated equals, hashCode and copy cover every field.
 */
data class PersonLevelBean(
        var avatarUrl: String = "",
        var fullScaleStatus: Boolean = false,
        var gender: String = "",
        var growthLevel: Int = 0,
        var growthScore: Int = 0,
        var nextLevelGrowthScore: Int = 0,
        var levelIcon: String = "",
        var nickName: String = "",
        var id: Int = 0,
        var createTime: String = "",
        var isOpen: Boolean = false,
        var score: Int = 0,
        var sort: Int = 0,
        var name: String = "",
        var sketch: String = "",
        var updateTime: String = ""
)

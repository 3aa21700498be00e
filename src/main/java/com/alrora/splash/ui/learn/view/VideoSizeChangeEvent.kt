/*
 * Immutable width-and-height pair reported when a video's size changes, compared by value.
 */
package com.alrora.splash.ui.learn.view

data class VideoSizeChangeEvent(
    val width: Int,
    val height: Int,
)

/*
 * Wraps a list of published items under the records field.
 */
package com.alrora.splash.ui.collect

data class PublishResponse(
    val records: ArrayList<PublishEntity>
)

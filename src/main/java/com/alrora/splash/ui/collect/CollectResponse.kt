/*
 * Wraps a list of CollectEntity records, which can be modified in place.
 */
package com.alrora.splash.ui.collect

data class CollectResponse(
    val records: ArrayList<CollectEntity>,
)

/*
 * Holds a non-null token string paired with a base URL string.
 */
package com.alrora.splash.modle.bean

data class QiniuTokenBean(val token: String, val baseQiniuUrl: String)

/*
 * Holds a province, city and area, each defaulting to an empty string.
 */
package com.alrora.splash.ui.local.bean

data class City(var province: String = "", var city: String = "", var area: String = "")

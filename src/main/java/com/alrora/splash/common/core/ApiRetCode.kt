/*
 * Holds the numeric code marking a successful API response.
 */
package com.alrora.splash.common.core

class ApiRetCode {
    companion object {
        const val API_RET_SUCCESS = 200
    }
}

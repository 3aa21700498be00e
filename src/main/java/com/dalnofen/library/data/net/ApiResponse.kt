/*
 * Declares what a parsed API reply exposes: success flag, re-login need and payload.
 */
package com.dalnofen.library.data.net

interface ApiResponse<D> {

    fun checkReLogin(): Boolean
    fun isSuccess(): Boolean
    fun getData(): D

}

/*
 * Host actions a fragment can request: toasts and a loading dialog.
 */
package com.alrora.splash.ui.learn.comment

interface IFragmentCallback {
    fun showToast(string: String)

    fun showToast(stringId: Int)

    fun showLoadingDialog()

    fun dismissLoadingDialog()
}

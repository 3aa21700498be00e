/*
 * Shared stateless click listener whose onClick takes no action.
 */
package com.alrora.splash.article.detail

import android.view.View

internal object TakePhotoPopWinListener : View.OnClickListener {
    override fun onClick(view: View) {
    }
}

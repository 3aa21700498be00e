/*
 * Styles a circle dialog's message text: centred horizontally and top-aligned, grey, size 16, with
 * padding on three sides.
 */
package com.alrora.splash.article.detail

import android.graphics.Color
import android.view.Gravity
import com.mylhyl.circledialog.callback.ConfigText
import com.mylhyl.circledialog.params.TextParams

internal object DeleteTextConfig : ConfigText {
    override fun onConfig(params: TextParams) {
        params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        params.textColor = Color.parseColor("#818389")
        params.textSize = 16
        params.padding = intArrayOf(10, 0, 10, 10)
    }
}

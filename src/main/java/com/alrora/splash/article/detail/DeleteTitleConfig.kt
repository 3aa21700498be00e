/*
 * Styles a circle dialog's title as bold, near-black text at size 20, padded on two sides.
 */
package com.alrora.splash.article.detail

import android.graphics.Color
import android.graphics.Typeface
import com.mylhyl.circledialog.callback.ConfigTitle
import com.mylhyl.circledialog.params.TitleParams

internal object DeleteTitleConfig : ConfigTitle {
    override fun onConfig(params: TitleParams) {
        params.styleText = Typeface.BOLD
        params.textColor = Color.parseColor("#121212")
        params.textSize = 20
        params.padding = intArrayOf(0, 20, 0, 10)
    }
}

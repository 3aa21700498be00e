package com.alrora.splash.article.detail

import android.graphics.Color
import com.mylhyl.circledialog.callback.ConfigButton
import com.mylhyl.circledialog.params.ButtonParams

internal object ArticleDetailedActivityShowDeleteNotie5 : ConfigButton {
    /**
     * Same settings as ArticleDetailedActivityShowDeleteNotie4; pressed buttons turn light grey.
     */
    override fun onConfig(params: ButtonParams) {
        params.backgroundColorPress = Color.LTGRAY
        params.textColor = Color.parseColor("#2376EB")
    }

}

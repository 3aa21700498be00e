package com.alrora.splash.article.detail

import android.graphics.Color
import com.mylhyl.circledialog.callback.ConfigButton
import com.mylhyl.circledialog.params.ButtonParams

internal object DeletePositiveConfig : ConfigButton {
    /**
     * Same settings as DeleteNegativeConfig; pressed buttons turn light grey.
     */
    override fun onConfig(params: ButtonParams) {
        params.backgroundColorPress = Color.LTGRAY
        params.textColor = Color.parseColor("#2376EB")
    }

}

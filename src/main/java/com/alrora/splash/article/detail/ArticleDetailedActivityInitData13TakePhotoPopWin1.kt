package com.alrora.splash.article.detail

import android.view.View

/**
 * Holds no state, so one shared instance serves every click.
 */
internal object ArticleDetailedActivityInitData13TakePhotoPopWin1 : View.OnClickListener {
    override fun onClick(view: View) {
    }
}

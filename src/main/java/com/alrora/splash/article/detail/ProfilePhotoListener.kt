/*
 * Click listener that opens PersonActivity for the userId of the bound RespBean.
 */
package com.alrora.splash.article.detail

import android.view.View
import com.alrora.splash.modle.bean.RespBean
import com.alrora.splash.ui.person.PersonActivity

internal class ProfilePhotoListener(private val dataItem: RespBean) : View.OnClickListener {
    override fun onClick(view: View) {
        PersonActivity.invoke(view.context, dataItem.userId)
    }
}

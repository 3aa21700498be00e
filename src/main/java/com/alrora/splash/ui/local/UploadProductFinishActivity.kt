/*
 * Confirmation screen after a successful application; the toolbar's back action and the next
 * button both just close it.
 */
package com.alrora.splash.ui.local

import android.os.Bundle
import android.widget.TextView
import com.dalnofen.library.base.BaseActivity
import com.alrora.splash.R
import com.alrora.splash.view.CToolbar

class UploadProductFinishActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_upload_product_finish
    }

    /**
     * Both click handlers call finish, so nothing is passed back to the caller.
     */
    override fun initEventAndData(savedInstanceState: Bundle?) {

        findViewById<CToolbar>(R.id.toolbar)
            .setTitle("申请成功")
            .setLeftClickListener { finish() }

        findViewById<TextView>(R.id.tv_next).setOnClickListener { finish() }
    }

}

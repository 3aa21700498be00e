/*
 * Confirms a finished publish and, when the ok button is tapped, returns to the main screen and
 * closes itself.
 */
package com.alrora.splash.ui.home.send

import android.content.Intent
import android.os.Bundle
import com.alrora.splash.common.base.BaseViewBindingActivity
import com.alrora.splash.databinding.ActivityPublishSuccessBinding
import com.alrora.splash.ui.MainActivity

class PublishSuccessActivity : BaseViewBindingActivity<ActivityPublishSuccessBinding>() {

    override fun initEventAndData(savedInstanceState: Bundle?) {
        setTitle("发布成功")
        viewBinding.ok.setOnClickListener {

            val intent = Intent()
            intent.setClass(this@PublishSuccessActivity, MainActivity::class.java)
            //设置 Intent 的标志  防止重复创建
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

            startActivity(intent)
            finish()
        }

    }
}

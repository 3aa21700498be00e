/*
 * Screen that only shows activity_evaluate_manage; initEventAndData is empty, so it loads no data
 * and handles no events.
 */
package com.alrora.splash.ui.me.manager

import android.os.Bundle

import com.dalnofen.library.base.BaseActivity
import com.alrora.splash.R

class EvaluateManageActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_evaluate_manage
    override fun initEventAndData(savedInstanceState: Bundle?) {
    }

}

/*
 * Inflates the fragment_dynamic layout and sets up nothing, so it shows only that static content.
 */
package com.alrora.splash.ui.me.fragment

import android.os.Bundle
import com.dalnofen.library.base.BaseFragment
import com.alrora.splash.R

class PrivateLetterFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_dynamic
    }

    override fun initEventAndData(bundle: Bundle?) {

    }
}

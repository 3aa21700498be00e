package com.alrora.splash.common.base

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.dalnofen.library.base.BaseActivity

/**
 * Activity whose view is a ViewBinding. The subclass must directly extend this with a concrete
 * ViewBinding class: the first type argument of the direct superclass is read by reflection.
 * With [isShowToolabr] the content sits under the shared toolbar ([toolbar]).
 */
abstract class BaseViewBindingActivity<VB : ViewBinding> : BaseActivity() {

    lateinit var viewBinding: VB

    lateinit var toolbar: Toolbar

    /**
     * 0 because the view comes from the binding.
     */
    override fun getLayoutId(): Int = 0

    /**
     * Whether the shared toolbar is shown above the content.
     */
    open fun isShowToolabr(): Boolean = true

    override fun initContentView(savedInstanceState: Bundle?) {
        viewBinding = inflateBinding()
        setContainerContent(viewBinding.root, isShowToolabr())?.let {
            toolbar = it
            initToolbar()
        }
    }

    /**
     * Called once the shared toolbar is the action bar; subclasses add to it.
     */
    protected open fun initToolbar() {}
}

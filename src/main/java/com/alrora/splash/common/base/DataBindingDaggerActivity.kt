package com.alrora.splash.common.base

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.dalnofen.library.base.XDaggerActivity
import com.dalnofen.library.framework.IBasePresenter
import com.dalnofen.library.framework.IBaseView

/**
 * Dagger-injected activity whose view is a ViewBinding. B must be the first type argument, given
 * as a concrete ViewBinding class by a direct subclass, because reflection reads it. With
 * [isShowToolabr] the content sits under the shared toolbar ([toolbar]).
 */
abstract class DataBindingDaggerActivity<B : ViewBinding, P : IBasePresenter<V>, V : IBaseView> :
    XDaggerActivity<P, V>() {

    lateinit var viewBinding: B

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

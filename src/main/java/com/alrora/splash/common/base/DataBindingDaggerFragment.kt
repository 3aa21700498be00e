/*
 * Dagger-backed fragment with a presenter and view contract that inflates its content from a
 * ViewBinding. beforeInit finds the binding class by reflection and calls its static inflate.
 * onCreateView returns the binding's root, and onDestroyView clears it. Subclasses give the
 * binding, presenter and view types as type arguments, in that order.
 */
package com.alrora.splash.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalnofen.library.base.XDaggerFragment
import com.dalnofen.library.framework.IBasePresenter
import com.dalnofen.library.framework.IBaseView
import java.lang.reflect.ParameterizedType

abstract class DataBindingDaggerFragment<B : ViewBinding, P : IBasePresenter<V>, V : IBaseView> :
    XDaggerFragment<P, V>() {

    /**
     * No layout resource; the view comes from the binding.
     */
    override fun getLayoutId(): Int = 0
    /**
     * Throws if read before beforeInit sets the binding or after onDestroyView clears it.
     */
    val viewBinding get() = _binding!!

    private var _binding: B? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Needs beforeInit to have set the binding, before or within super.onCreateView.
        return viewBinding.root
    }

    override fun beforeInit(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        super.beforeInit(inflater, container, savedInstanceState)
        // The first type argument is the ViewBinding class; its static inflate() builds the binding
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        // The binding must be the first type argument of the subclass's direct superclass, or the
        // casts above throw.
        val method =
            type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        @Suppress("UNCHECKED_CAST")
        _binding = method.invoke(null, layoutInflater, container, false) as B
    }

    override fun onDestroyView() {
        // Cleared before super so no view references outlive this view.
        _binding = null
        super.onDestroyView()
    }

}

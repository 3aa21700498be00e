/*
 * Base fragment that builds its view from a ViewBinding instead of a layout id. beforeInit reads
 * the subclass's binding class by reflection and calls its static inflate. onCreateView then
 * returns that binding's root. The binding is cleared when the view or the fragment is destroyed.
 */
package com.alrora.splash.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalnofen.library.base.BaseFragment
import java.lang.reflect.ParameterizedType

abstract class BaseViewBindingFragment<VB : ViewBinding> : BaseFragment() {

    private var _binding: VB? = null
    /**
     * Throws if read before beforeInit has set the binding or after onDestroyView has cleared it.
     */
    val viewBinding get() = _binding!!


    /**
     * Zero means no layout resource; the view comes from the binding.
     */
    override fun getLayoutId() = 0

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Relies on beforeInit having already run, before or within super.onCreateView.
        return viewBinding.root
    }

    override fun beforeInit(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.beforeInit(inflater, container, savedInstanceState)
        // The first type argument is the ViewBinding class; its static inflate() builds the binding
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        // The fragment's superclass must be parameterized with the binding class first, or these
        // casts throw.
        val method =
        type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        @Suppress("UNCHECKED_CAST")
        _binding = method.invoke(null, layoutInflater, container, false) as VB
    }

    override fun onDestroyView() {
        // Dropped here so the fragment holds no views between onDestroyView and a new
        // onCreateView.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

}

package com.dalnofen.library.base

import android.content.Context
import android.os.Bundle
import com.trello.rxlifecycle3.LifecycleTransformer
import com.dalnofen.library.di.module.FragmentModule
import com.dalnofen.library.framework.IBasePresenter
import com.dalnofen.library.framework.IBaseView
import com.dalnofen.library.framework.ISupportDagger

/**
 * 由 Dagger 注入 [mPresenter] 的 Fragment：onCreate 时调 [initInject]，再把自己交给 Presenter，
 * 销毁时解除。
 */
abstract class XDaggerFragment<P : IBasePresenter<V>, V : IBaseView> : BaseFragment(), ISupportDagger, IBaseView {

    /**
     * 由生成的 MembersInjector 直接赋值。
     */
    @JvmField
    var mPresenter: P? = null

    val fragmentModule: FragmentModule
        get() = FragmentModule(this)

    /**
     * IBaseView: the Context the presenter works with (null while detached).
     */
    override fun getAContext(): Context? = context

    /**
     * IBaseView: ties a request to this fragment's lifecycle.
     */
    override fun <T> bindLifecycle(): LifecycleTransformer<T> = bindToLifecycle()

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initInject(savedInstanceState)
        mPresenter?.attachView(this as V)
    }

    override fun onDestroy() {
        mPresenter?.detachView()
        super.onDestroy()
    }
}

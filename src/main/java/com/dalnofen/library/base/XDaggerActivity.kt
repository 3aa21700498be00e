package com.dalnofen.library.base

import android.content.Context
import android.os.Bundle
import com.trello.rxlifecycle3.LifecycleTransformer
import com.dalnofen.library.di.module.ActivityModule
import com.dalnofen.library.framework.IBasePresenter
import com.dalnofen.library.framework.IBaseView
import com.dalnofen.library.framework.ISupportDagger

/**
 * 由 Dagger 注入 [mPresenter] 的 Activity：onCreate 之前调 [initInject]，再把自己交给 Presenter，
 * 销毁时解除。
 */
abstract class XDaggerActivity<P : IBasePresenter<V>, V : IBaseView> : BaseActivity(), ISupportDagger, IBaseView {

    /**
     * 由生成的 MembersInjector 直接赋值。
     */
    @JvmField
    var mPresenter: P? = null

    val activityModule: ActivityModule
        get() = ActivityModule(this)

    /**
     * IBaseView: the Context the presenter works with.
     */
    override fun getAContext(): Context = this

    /**
     * IBaseView: ties a request to this activity's lifecycle.
     */
    override fun <T> bindLifecycle(): LifecycleTransformer<T> = bindToLifecycle()

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        initInject(savedInstanceState)
        mPresenter?.attachView(this as V)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        mPresenter?.detachView()
        super.onDestroy()
    }
}

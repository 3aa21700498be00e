/*
 * Keeps a nullable view that attachView sets and detachView clears. Subclasses call getV only
 * between those calls; at any other time it throws IllegalStateException.
 */
package com.dalnofen.library.base

import com.dalnofen.library.framework.IBasePresenter
import com.dalnofen.library.framework.IBaseView

/**
 * @类的介绍 基类实现
 */
open class XPresenter<V : IBaseView> : IBasePresenter<V> {
    private var mView: V? = null

    protected fun getV(): V {
        if (mView != null) {
            return mView as V
        }
        return throw IllegalStateException("view can not be null")
    }

    override fun attachView(view: V) {
        this.mView = view
    }

    override fun detachView() {
        this.mView = null
    }
}

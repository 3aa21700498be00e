/*
 * Presenter contract bound to one view type V.
 */
package com.dalnofen.library.framework

/**
 * 表现层：界面创建后 attachView，销毁时 detachView。
 */
interface IBasePresenter<V : IBaseView> {

    fun attachView(view: V)

    fun detachView()
}

package com.dalnofen.library.framework

/**
 * 视图层标记接口：Activity / Fragment 实现它，交给 [IBasePresenter] 持有。
 */
interface IBaseView

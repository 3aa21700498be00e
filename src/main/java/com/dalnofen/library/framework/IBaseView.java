package com.dalnofen.library.framework;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;

/**
 * 视图层：Activity / Fragment 实现它，交给 {@link IBasePresenter} 持有。Presenter 由它取 Context，
 * 并把请求绑到界面的生命周期上。
 */
public interface IBaseView {

    Context getAContext();

    <T> LifecycleTransformer<T> bindLifecycle();
}

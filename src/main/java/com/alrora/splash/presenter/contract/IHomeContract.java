/*
 * Home screen MVP roles: model and presenter add nothing to their bases, and the view gets a typed
 * success result or an error code with message.
 */
package com.alrora.splash.presenter.contract;

import com.dalnofen.library.framework.IBaseModel;
import com.dalnofen.library.framework.IBasePresenter;
import com.dalnofen.library.framework.IBaseView;

public interface IHomeContract {
    interface IModel extends IBaseModel {

    }

    interface IPresenter extends IBasePresenter<IView> {

    }

    interface IView<T> extends IBaseView {
        void success(T data);
        void failure(String err, String message);
    }

}

/*
 * Login screen MVP roles; model, presenter and view declare nothing beyond their framework base
 * interfaces.
 */
package com.alrora.splash.presenter.contract;

import com.dalnofen.library.framework.IBaseModel;
import com.dalnofen.library.framework.IBasePresenter;
import com.dalnofen.library.framework.IBaseView;

public interface ILoginContract {
    interface IModel extends IBaseModel {

    }

    interface IPresenter extends IBasePresenter<IView> {

    }

    interface IView extends IBaseView {

    }

}

/*
 * Presenter for the login contract that holds an injected LoginRemoteDataService and declares no
 * requests of its own.
 */
package com.alrora.splash.presenter;

import com.dalnofen.library.base.XPresenter;
import com.alrora.splash.modle.LoginRemoteDataService;
import com.alrora.splash.presenter.contract.ILoginContract;

import javax.inject.Inject;

public class LoginPresenter extends XPresenter<ILoginContract.IView> implements ILoginContract.IPresenter{

    private LoginRemoteDataService mLoginRemoteDataService;
    @Inject
    public LoginPresenter(LoginRemoteDataService mLoginRemoteDataService) {
        this.mLoginRemoteDataService = mLoginRemoteDataService;
    }
}

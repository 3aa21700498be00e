/*
 * Implements the login contract's model by keeping the HttpHelper from its injected constructor;
 * no request methods are defined here.
 */
package com.alrora.splash.modle;

import com.dalnofen.library.data.HttpHelper;
import com.alrora.splash.presenter.contract.ILoginContract;

import javax.inject.Inject;

public class LoginRemoteDataService implements ILoginContract.IModel {
    private HttpHelper mHttpHelper;

    @Inject
    public LoginRemoteDataService(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }
}

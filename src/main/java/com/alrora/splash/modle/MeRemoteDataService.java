/*
 * Implements the profile contract's model by storing the HttpHelper given to its injected
 * constructor; it defines no calls.
 */
package com.alrora.splash.modle;

import com.dalnofen.library.data.HttpHelper;
import com.alrora.splash.presenter.contract.IMeContract;

import javax.inject.Inject;

public class MeRemoteDataService implements IMeContract.IModel {
    private HttpHelper mHttpHelper;

    @Inject
    public MeRemoteDataService(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }
}

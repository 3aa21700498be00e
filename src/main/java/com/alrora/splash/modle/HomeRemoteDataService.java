/*
 * Implements the home contract's model by keeping the HttpHelper passed to its injected
 * constructor; it sends no requests itself.
 */
package com.alrora.splash.modle;

import com.dalnofen.library.data.HttpHelper;
import com.alrora.splash.presenter.contract.IHomeContract;

import javax.inject.Inject;

public class HomeRemoteDataService implements IHomeContract.IModel {
    private HttpHelper mHttpHelper;

    @Inject
    public HomeRemoteDataService(HttpHelper mHttpHelper) {
        this.mHttpHelper = mHttpHelper;
    }
}

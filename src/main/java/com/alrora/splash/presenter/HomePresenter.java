/*
 * Presenter for the home view: it receives a HomeRemoteDataService by injection and keeps it, and
 * declares no methods other than the constructor.
 */
package com.alrora.splash.presenter;

import com.dalnofen.library.base.XPresenter;
import com.alrora.splash.modle.HomeRemoteDataService;
import com.alrora.splash.presenter.contract.IHomeContract;

import javax.inject.Inject;

public class HomePresenter extends XPresenter<IHomeContract.IView> implements IHomeContract.IPresenter{

    private HomeRemoteDataService mHomeRemoteDataService;

    @Inject
    public HomePresenter(HomeRemoteDataService remoteDataService) {
        this.mHomeRemoteDataService = remoteDataService;
    }
}

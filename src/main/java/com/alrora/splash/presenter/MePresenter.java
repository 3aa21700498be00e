/*
 * Presenter for the me contract that keeps an injected MeRemoteDataService and adds no requests
 * beyond the XPresenter base.
 */
package com.alrora.splash.presenter;

import com.dalnofen.library.base.XPresenter;
import com.alrora.splash.modle.MeRemoteDataService;
import com.alrora.splash.presenter.contract.IMeContract;

import javax.inject.Inject;

public class MePresenter extends XPresenter<IMeContract.IView> implements IMeContract.IPresenter{

    private MeRemoteDataService mMeRemoteDataService;
    @Inject
    public MePresenter(MeRemoteDataService mMeRemoteDataService) {
        this.mMeRemoteDataService = mMeRemoteDataService;
    }
}

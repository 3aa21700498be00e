/*
 * Dagger factory for MePresenter. get() resolves the MeRemoteDataService provider on each call and
 * builds a new presenter through newInstance(), which can also be called directly with a service.
 */
package com.alrora.splash.presenter;

import com.alrora.splash.modle.MeRemoteDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MePresenter_Factory implements Factory<MePresenter> {
  private final Provider<MeRemoteDataService> meRemoteDataServiceProvider;

  public MePresenter_Factory(Provider<MeRemoteDataService> meRemoteDataServiceProvider) {
    this.meRemoteDataServiceProvider = meRemoteDataServiceProvider;
  }

  @Override
  public MePresenter get() {
    return newInstance(meRemoteDataServiceProvider.get());
  }

  public static MePresenter_Factory create(
      Provider<MeRemoteDataService> meRemoteDataServiceProvider) {
    return new MePresenter_Factory(meRemoteDataServiceProvider);
  }

  public static MePresenter newInstance(MeRemoteDataService mMeRemoteDataService) {
    return new MePresenter(mMeRemoteDataService);
  }
}

/*
 * Supplies HomePresenter instances through Dagger's Factory interface. Each get() pulls a
 * HomeRemoteDataService from the stored provider and builds a new presenter through newInstance.
 * create wraps a provider, while newInstance skips the provider when a service is already in hand.
 */
package com.alrora.splash.presenter;

import com.alrora.splash.modle.HomeRemoteDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<HomeRemoteDataService> homeRemoteDataServiceProvider;

  public HomePresenter_Factory(Provider<HomeRemoteDataService> homeRemoteDataServiceProvider) {
    this.homeRemoteDataServiceProvider = homeRemoteDataServiceProvider;
  }

  @Override
  public HomePresenter get() {
    return newInstance(homeRemoteDataServiceProvider.get());
  }

  public static HomePresenter_Factory create(
      Provider<HomeRemoteDataService> homeRemoteDataServiceProvider) {
    return new HomePresenter_Factory(homeRemoteDataServiceProvider);
  }

  public static HomePresenter newInstance(HomeRemoteDataService remoteDataService) {
    return new HomePresenter(remoteDataService);
  }
}

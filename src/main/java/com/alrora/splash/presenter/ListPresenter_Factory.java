/*
 * Dagger factory that builds ListPresenter from a ListRemoteDataService taken from the provider
 * given to create() or to the constructor. get() asks the provider on every call, so each call
 * returns a new presenter; newInstance() builds one from an existing service.
 */
package com.alrora.splash.presenter;

import com.alrora.splash.modle.ListRemoteDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListPresenter_Factory implements Factory<ListPresenter> {
  private final Provider<ListRemoteDataService> listRemoteDataServiceProvider;

  public ListPresenter_Factory(Provider<ListRemoteDataService> listRemoteDataServiceProvider) {
    this.listRemoteDataServiceProvider = listRemoteDataServiceProvider;
  }

  @Override
  public ListPresenter get() {
    return newInstance(listRemoteDataServiceProvider.get());
  }

  public static ListPresenter_Factory create(
      Provider<ListRemoteDataService> listRemoteDataServiceProvider) {
    return new ListPresenter_Factory(listRemoteDataServiceProvider);
  }

  public static ListPresenter newInstance(ListRemoteDataService mListRemoteDataService) {
    return new ListPresenter(mListRemoteDataService);
  }
}

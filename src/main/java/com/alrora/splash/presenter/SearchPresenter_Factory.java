/*
 * Dagger factory for SearchPresenter. The constructor and create() keep a provider of
 * SearchRemoteDataService, and get() takes a service from it each time to build a new presenter
 * via newInstance(), which also accepts a service directly.
 */
package com.alrora.splash.presenter;

import com.alrora.splash.modle.SearchRemoteDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<SearchRemoteDataService> searchRemoteDataServiceProvider;

  public SearchPresenter_Factory(Provider<SearchRemoteDataService> searchRemoteDataServiceProvider) {
    this.searchRemoteDataServiceProvider = searchRemoteDataServiceProvider;
  }

  @Override
  public SearchPresenter get() {
    return newInstance(searchRemoteDataServiceProvider.get());
  }

  public static SearchPresenter_Factory create(
      Provider<SearchRemoteDataService> searchRemoteDataServiceProvider) {
    return new SearchPresenter_Factory(searchRemoteDataServiceProvider);
  }

  public static SearchPresenter newInstance(SearchRemoteDataService mSearchRemoteDataService) {
    return new SearchPresenter(mSearchRemoteDataService);
  }
}

/*
 * Supplies ArticleDetailPresenter instances through Dagger's Factory interface. get() asks the
 * provider for a ListRemoteDataService on every call and passes it to newInstance, so each call
 * yields a new presenter. create wraps a provider, and newInstance builds a presenter directly
 * from a given service.
 */
package com.alrora.splash.presenter;

import com.alrora.splash.modle.ListRemoteDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleDetailPresenter_Factory implements Factory<ArticleDetailPresenter> {
  private final Provider<ListRemoteDataService> listRemoteDataServiceProvider;

  public ArticleDetailPresenter_Factory(
      Provider<ListRemoteDataService> listRemoteDataServiceProvider) {
    this.listRemoteDataServiceProvider = listRemoteDataServiceProvider;
  }

  @Override
  public ArticleDetailPresenter get() {
    return newInstance(listRemoteDataServiceProvider.get());
  }

  public static ArticleDetailPresenter_Factory create(
      Provider<ListRemoteDataService> listRemoteDataServiceProvider) {
    return new ArticleDetailPresenter_Factory(listRemoteDataServiceProvider);
  }

  public static ArticleDetailPresenter newInstance(ListRemoteDataService remoteDataService) {
    return new ArticleDetailPresenter(remoteDataService);
  }
}

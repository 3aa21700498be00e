/*
 * Builds HomeRemoteDataService for Dagger by wrapping a provider of HttpHelper. Each get() call
 * asks that provider for a helper and passes it straight to the service constructor, so every call
 * creates a new service.
 */
package com.alrora.splash.modle;

import com.dalnofen.library.data.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRemoteDataService_Factory implements Factory<HomeRemoteDataService> {
  private final Provider<HttpHelper> httpHelperProvider;

  public HomeRemoteDataService_Factory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public HomeRemoteDataService get() {
    return new HomeRemoteDataService(httpHelperProvider.get());
  }

  public static HomeRemoteDataService_Factory create(Provider<HttpHelper> httpHelperProvider) {
    return new HomeRemoteDataService_Factory(httpHelperProvider);
  }

  /**
   * Lets callers that already hold a helper build the service without a provider.
   */
  public static HomeRemoteDataService newInstance(HttpHelper mHttpHelper) {
    return new HomeRemoteDataService(mHttpHelper);
  }
}

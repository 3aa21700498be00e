/*
 * Produces SearchRemoteDataService for Dagger from a provider of HttpHelper. Each get() resolves a
 * helper from the provider at that moment and passes it to a new service, so no instance is cached
 * here.
 */
package com.alrora.splash.modle;

import com.dalnofen.library.data.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRemoteDataService_Factory implements Factory<SearchRemoteDataService> {
  private final Provider<HttpHelper> httpHelperProvider;

  public SearchRemoteDataService_Factory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public SearchRemoteDataService get() {
    return new SearchRemoteDataService(httpHelperProvider.get());
  }

  public static SearchRemoteDataService_Factory create(Provider<HttpHelper> httpHelperProvider) {
    return new SearchRemoteDataService_Factory(httpHelperProvider);
  }

  /**
   * Builds the service from a helper passed in by the caller, without using the provider.
   */
  public static SearchRemoteDataService newInstance(HttpHelper mHttpHelper) {
    return new SearchRemoteDataService(mHttpHelper);
  }
}

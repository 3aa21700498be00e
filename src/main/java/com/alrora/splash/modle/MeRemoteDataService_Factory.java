/*
 * Gives Dagger MeRemoteDataService instances. The factory holds a provider of HttpHelper, and each
 * get() call reads a helper from it and constructs a new service.
 */
package com.alrora.splash.modle;

import com.dalnofen.library.data.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeRemoteDataService_Factory implements Factory<MeRemoteDataService> {
  private final Provider<HttpHelper> httpHelperProvider;

  public MeRemoteDataService_Factory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public MeRemoteDataService get() {
    return new MeRemoteDataService(httpHelperProvider.get());
  }

  public static MeRemoteDataService_Factory create(Provider<HttpHelper> httpHelperProvider) {
    return new MeRemoteDataService_Factory(httpHelperProvider);
  }

  /**
   * Takes an already resolved helper, so no provider is needed to build a service.
   */
  public static MeRemoteDataService newInstance(HttpHelper mHttpHelper) {
    return new MeRemoteDataService(mHttpHelper);
  }
}

/*
 * Creates LoginRemoteDataService for Dagger from a stored provider of HttpHelper. Each get()
 * fetches a helper from that provider at call time and returns a new service built around it.
 */
package com.alrora.splash.modle;

import com.dalnofen.library.data.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRemoteDataService_Factory implements Factory<LoginRemoteDataService> {
  private final Provider<HttpHelper> httpHelperProvider;

  public LoginRemoteDataService_Factory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public LoginRemoteDataService get() {
    return new LoginRemoteDataService(httpHelperProvider.get());
  }

  public static LoginRemoteDataService_Factory create(Provider<HttpHelper> httpHelperProvider) {
    return new LoginRemoteDataService_Factory(httpHelperProvider);
  }

  /**
   * Builds the service from a helper supplied directly, bypassing the provider.
   */
  public static LoginRemoteDataService newInstance(HttpHelper mHttpHelper) {
    return new LoginRemoteDataService(mHttpHelper);
  }
}

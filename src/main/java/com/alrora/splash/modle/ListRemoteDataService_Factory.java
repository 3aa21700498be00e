/*
 * Supplies ListRemoteDataService to Dagger. The factory keeps a provider of HttpHelper, and each
 * get() pulls a helper from it and builds a new service around that helper.
 */
package com.alrora.splash.modle;

import com.dalnofen.library.data.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListRemoteDataService_Factory implements Factory<ListRemoteDataService> {
  private final Provider<HttpHelper> httpHelperProvider;

  public ListRemoteDataService_Factory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public ListRemoteDataService get() {
    return new ListRemoteDataService(httpHelperProvider.get());
  }

  public static ListRemoteDataService_Factory create(Provider<HttpHelper> httpHelperProvider) {
    return new ListRemoteDataService_Factory(httpHelperProvider);
  }

  /**
   * Builds the service directly from a helper the caller already has, with no provider involved.
   */
  public static ListRemoteDataService newInstance(HttpHelper mHttpHelper) {
    return new ListRemoteDataService(mHttpHelper);
  }
}

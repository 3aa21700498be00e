/*
 * Creates UploadFileRemoteDataService for Dagger. The factory keeps a provider of HttpHelper, and
 * each get() asks it for a helper and returns a new service, so callers never share an instance
 * through this factory.
 */
package com.alrora.splash.modle;

import com.dalnofen.library.data.HttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadFileRemoteDataService_Factory implements Factory<UploadFileRemoteDataService> {
  private final Provider<HttpHelper> httpHelperProvider;

  public UploadFileRemoteDataService_Factory(Provider<HttpHelper> httpHelperProvider) {
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public UploadFileRemoteDataService get() {
    return new UploadFileRemoteDataService(httpHelperProvider.get());
  }

  public static UploadFileRemoteDataService_Factory create(Provider<HttpHelper> httpHelperProvider) {
    return new UploadFileRemoteDataService_Factory(httpHelperProvider);
  }

  /**
   * Builds the service from a helper the caller already holds, with no provider lookup.
   */
  public static UploadFileRemoteDataService newInstance(HttpHelper mHttpHelper) {
    return new UploadFileRemoteDataService(mHttpHelper);
  }
}

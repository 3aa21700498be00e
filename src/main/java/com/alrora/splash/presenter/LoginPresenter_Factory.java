/*
 * Dagger factory for LoginPresenter. create() wraps a provider of LoginRemoteDataService, and each
 * get() takes a value from that provider and passes it through newInstance(), which returns a new
 * presenter every time.
 */
package com.alrora.splash.presenter;

import com.alrora.splash.modle.LoginRemoteDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginRemoteDataService> loginRemoteDataServiceProvider;

  public LoginPresenter_Factory(Provider<LoginRemoteDataService> loginRemoteDataServiceProvider) {
    this.loginRemoteDataServiceProvider = loginRemoteDataServiceProvider;
  }

  @Override
  public LoginPresenter get() {
    return newInstance(loginRemoteDataServiceProvider.get());
  }

  public static LoginPresenter_Factory create(
      Provider<LoginRemoteDataService> loginRemoteDataServiceProvider) {
    return new LoginPresenter_Factory(loginRemoteDataServiceProvider);
  }

  public static LoginPresenter newInstance(LoginRemoteDataService mLoginRemoteDataService) {
    return new LoginPresenter(mLoginRemoteDataService);
  }
}

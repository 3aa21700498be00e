/*
 * A Dagger MembersInjector that fills LoginPasswordActivity's injected fields. injectMembers sets
 * the presenter through XDaggerActivity_MembersInjector, then sets mHttpHelper. It takes a fresh
 * value from each provider on every call.
 */
package com.alrora.splash.ui.login;

import com.alrora.splash.presenter.SearchPresenter;
import com.dalnofen.library.base.XDaggerActivity_MembersInjector;
import com.dalnofen.library.data.HttpHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LoginPasswordActivity_MembersInjector implements MembersInjector<LoginPasswordActivity> {
  private final Provider<SearchPresenter> mPresenterProvider;

  private final Provider<HttpHelper> mHttpHelperProvider;

  public LoginPasswordActivity_MembersInjector(Provider<SearchPresenter> mPresenterProvider,
      Provider<HttpHelper> mHttpHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  public static MembersInjector<LoginPasswordActivity> create(Provider<SearchPresenter> mPresenterProvider,
      Provider<HttpHelper> mHttpHelperProvider) {
    return new LoginPasswordActivity_MembersInjector(mPresenterProvider, mHttpHelperProvider);
  }

  @Override
  public void injectMembers(LoginPasswordActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMHttpHelper(instance, mHttpHelperProvider.get());
  }

  public static void injectMHttpHelper(LoginPasswordActivity instance, HttpHelper mHttpHelper) {
    instance.mHttpHelper = mHttpHelper;
  }
}

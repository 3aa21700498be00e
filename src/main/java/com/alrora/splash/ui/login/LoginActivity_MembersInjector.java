/*
 * Injects a LoginActivity the same way: a LoginPresenter is routed through the shared
 * XDaggerActivity injector and an HttpHelper is written straight into the activity's field.
 */
package com.alrora.splash.ui.login;

import com.dalnofen.library.base.XDaggerActivity_MembersInjector;
import com.dalnofen.library.data.HttpHelper;
import com.alrora.splash.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  private final Provider<HttpHelper> mHttpHelperProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider,
      Provider<HttpHelper> mHttpHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> mPresenterProvider,
      Provider<HttpHelper> mHttpHelperProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider, mHttpHelperProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Presenter and helper are fetched separately on each call; the presenter field is set by the
    // base-class injector rather than here.
    XDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMHttpHelper(instance, mHttpHelperProvider.get());
  }

  public static void injectMHttpHelper(LoginActivity instance, HttpHelper mHttpHelper) {
    // Static so other generated code can inject the helper without building this injector.
    instance.mHttpHelper = mHttpHelper;
  }
}

/*
 * Fills the injected fields of a ForgetPasswordActivity from two Dagger providers: injectMembers
 * pulls a SearchPresenter and an HttpHelper, passes the presenter to the base XDaggerActivity
 * injector, and assigns the helper itself.
 */
package com.alrora.splash.ui.login;

import com.dalnofen.library.base.XDaggerActivity_MembersInjector;
import com.dalnofen.library.data.HttpHelper;
import com.alrora.splash.presenter.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordActivity_MembersInjector implements MembersInjector<ForgetPasswordActivity> {
  private final Provider<SearchPresenter> mPresenterProvider;

  private final Provider<HttpHelper> mHttpHelperProvider;

  public ForgetPasswordActivity_MembersInjector(Provider<SearchPresenter> mPresenterProvider,
      Provider<HttpHelper> mHttpHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  public static MembersInjector<ForgetPasswordActivity> create(
      Provider<SearchPresenter> mPresenterProvider, Provider<HttpHelper> mHttpHelperProvider) {
    return new ForgetPasswordActivity_MembersInjector(mPresenterProvider, mHttpHelperProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordActivity instance) {
    // Each get() asks its provider again, so whether repeated injections share an instance depends
    // on the binding's scope; the presenter goes first, through the base activity's injector.
    XDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMHttpHelper(instance, mHttpHelperProvider.get());
  }

  public static void injectMHttpHelper(ForgetPasswordActivity instance, HttpHelper mHttpHelper) {
    // Plain field write, so mHttpHelper must be visible from this package; no null check is made.
    instance.mHttpHelper = mHttpHelper;
  }
}

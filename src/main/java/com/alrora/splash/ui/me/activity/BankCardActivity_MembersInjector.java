/*
 * Dagger members injector that fills a BankCardActivity. injectMembers asks each provider for a
 * value, sets the presenter through the base activity's injector first, and then assigns
 * mHttpHelper directly. The static injectMHttpHelper writes the field itself, so that field has to
 * stay non-private.
 */
package com.alrora.splash.ui.me.activity;

import com.dalnofen.library.base.XDaggerActivity_MembersInjector;
import com.dalnofen.library.data.HttpHelper;
import com.alrora.splash.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankCardActivity_MembersInjector
    implements MembersInjector<BankCardActivity> {
  private final Provider<MePresenter> mPresenterProvider;

  private final Provider<HttpHelper> mHttpHelperProvider;

  public BankCardActivity_MembersInjector(
      Provider<MePresenter> mPresenterProvider,
      Provider<HttpHelper> mHttpHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  public static MembersInjector<BankCardActivity> create(
      Provider<MePresenter> mPresenterProvider,
      Provider<HttpHelper> mHttpHelperProvider) {
    return new BankCardActivity_MembersInjector(mPresenterProvider, mHttpHelperProvider);
  }

  @Override
  public void injectMembers(BankCardActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Each call to get() on the provider hands over whatever instance the provider supplies, so
    // two injections may assign different HttpHelper objects depending on its scope.
    injectMHttpHelper(instance, mHttpHelperProvider.get());
  }

  public static void injectMHttpHelper(BankCardActivity instance, HttpHelper mHttpHelper) {
    instance.mHttpHelper = mHttpHelper;
  }
}

/*
 * Injects a ProfitAmountActivity, calling get on each of its two providers once per injection. The
 * presenter goes through the base activity's injector, and the HTTP helper is written straight
 * into the public mHttpHelper field.
 */
package com.alrora.splash.ui.me.activity;

import com.dalnofen.library.base.XDaggerActivity_MembersInjector;
import com.dalnofen.library.data.HttpHelper;
import com.alrora.splash.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfitAmountActivity_MembersInjector implements MembersInjector<ProfitAmountActivity> {
  private final Provider<MePresenter> mPresenterProvider;

  private final Provider<HttpHelper> mHttpHelperProvider;

  public ProfitAmountActivity_MembersInjector(Provider<MePresenter> mPresenterProvider,
      Provider<HttpHelper> mHttpHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  public static MembersInjector<ProfitAmountActivity> create(
      Provider<MePresenter> mPresenterProvider, Provider<HttpHelper> mHttpHelperProvider) {
    return new ProfitAmountActivity_MembersInjector(mPresenterProvider, mHttpHelperProvider);
  }

  @Override
  public void injectMembers(ProfitAmountActivity instance) {
    // The presenter is injected first, then the helper. Whether get returns a new or a shared
    // object depends on the provider.
    XDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMHttpHelper(instance, mHttpHelperProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. It only assigns mHttpHelper.
   */
  public static void injectMHttpHelper(ProfitAmountActivity instance, HttpHelper mHttpHelper) {
    instance.mHttpHelper = mHttpHelper;
  }
}

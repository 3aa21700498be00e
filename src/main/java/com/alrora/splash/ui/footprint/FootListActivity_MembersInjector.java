/*
 * MembersInjector for FootListActivity. injectMembers takes one instance from each provider per
 * call, sets the presenter through the base activity's injector, and then sets mHttpHelper
 * directly.
 */
package com.alrora.splash.ui.footprint;

import com.alrora.splash.presenter.MePresenter;
import com.dalnofen.library.base.XDaggerActivity_MembersInjector;
import com.dalnofen.library.data.HttpHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FootListActivity_MembersInjector implements MembersInjector<FootListActivity> {
  /**
   * get() is called at each injection, so whether instances are shared is up to the providers.
   */
  private final Provider<MePresenter> mPresenterProvider;

  private final Provider<HttpHelper> mHttpHelperProvider;

  public FootListActivity_MembersInjector(Provider<MePresenter> mPresenterProvider,
      Provider<HttpHelper> mHttpHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  public static MembersInjector<FootListActivity> create(Provider<MePresenter> mPresenterProvider,
      Provider<HttpHelper> mHttpHelperProvider) {
    return new FootListActivity_MembersInjector(mPresenterProvider, mHttpHelperProvider);
  }

  @Override
  public void injectMembers(FootListActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMHttpHelper(instance, mHttpHelperProvider.get());
  }

  /**
   * A static setter, so the field can be set without an injector instance; it writes the
   * activity's mHttpHelper field directly.
   */
  public static void injectMHttpHelper(FootListActivity instance, HttpHelper mHttpHelper) {
    instance.mHttpHelper = mHttpHelper;
  }
}

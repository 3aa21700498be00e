/*
 * Supplies a `ChangeHeadImgActivity` with its two dependencies, taken from two providers.
 * `injectMembers` sets the presenter through `XDaggerActivity_MembersInjector` and then sets the
 * public `mHttpHelper` field directly.
 */
package com.alrora.splash.ui.me.activity;

import com.dalnofen.library.base.XDaggerActivity_MembersInjector;
import com.dalnofen.library.data.HttpHelper;
import com.alrora.splash.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeHeadImgActivity_MembersInjector implements MembersInjector<ChangeHeadImgActivity> {
  private final Provider<MePresenter> mPresenterProvider;

  private final Provider<HttpHelper> mHttpHelperProvider;

  public ChangeHeadImgActivity_MembersInjector(Provider<MePresenter> mPresenterProvider,
      Provider<HttpHelper> mHttpHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  public static MembersInjector<ChangeHeadImgActivity> create(
      Provider<MePresenter> mPresenterProvider, Provider<HttpHelper> mHttpHelperProvider) {
    return new ChangeHeadImgActivity_MembersInjector(mPresenterProvider, mHttpHelperProvider);
  }

  @Override
  public void injectMembers(ChangeHeadImgActivity instance) {
    // Each `injectMembers` call asks every provider for a value once. Whether that value is a
    // fresh instance depends on how the provider is scoped.
    XDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMHttpHelper(instance, mHttpHelperProvider.get());
  }

  /**
   * Static so the field can be set without building an injector instance; it only assigns the
   * public field.
   */
  public static void injectMHttpHelper(ChangeHeadImgActivity instance, HttpHelper mHttpHelper) {
    instance.mHttpHelper = mHttpHelper;
  }
}

/*
 * Injects a WalletActivity's presenter and HttpHelper from two Dagger providers. The presenter
 * goes through the shared XDaggerActivity injector, and the helper is written straight into the
 * activity's public mHttpHelper field by injectMHttpHelper. Both providers are queried anew on
 * each injectMembers call. create simply forwards to the constructor.
 */
package com.alrora.splash.ui.me.activity;

import com.dalnofen.library.base.XDaggerActivity_MembersInjector;
import com.dalnofen.library.data.HttpHelper;
import com.alrora.splash.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletActivity_MembersInjector implements MembersInjector<WalletActivity> {
  private final Provider<MePresenter> mPresenterProvider;

  private final Provider<HttpHelper> mHttpHelperProvider;

  public WalletActivity_MembersInjector(Provider<MePresenter> mPresenterProvider,
      Provider<HttpHelper> mHttpHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  public static MembersInjector<WalletActivity> create(Provider<MePresenter> mPresenterProvider,
      Provider<HttpHelper> mHttpHelperProvider) {
    return new WalletActivity_MembersInjector(mPresenterProvider, mHttpHelperProvider);
  }

  @Override
  public void injectMembers(WalletActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMHttpHelper(instance, mHttpHelperProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; it overwrites any earlier value.
   */
  public static void injectMHttpHelper(WalletActivity instance, HttpHelper mHttpHelper) {
    instance.mHttpHelper = mHttpHelper;
  }
}

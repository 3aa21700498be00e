/*
 * Injects AuthenticationInfoActivity. It holds one provider for the presenter and one for the HTTP
 * helper. On injectMembers it sets the presenter through the base activity's injector helper and
 * then assigns mHttpHelper. Each injectMembers call asks both providers again, so whether
 * instances are shared depends on the providers.
 */
package com.alrora.splash.ui.me.activity;

import com.dalnofen.library.base.XDaggerActivity_MembersInjector;
import com.dalnofen.library.data.HttpHelper;
import com.alrora.splash.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationInfoActivity_MembersInjector implements MembersInjector<AuthenticationInfoActivity> {
  private final Provider<MePresenter> mPresenterProvider;

  private final Provider<HttpHelper> mHttpHelperProvider;

  public AuthenticationInfoActivity_MembersInjector(Provider<MePresenter> mPresenterProvider,
      Provider<HttpHelper> mHttpHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  public static MembersInjector<AuthenticationInfoActivity> create(
      Provider<MePresenter> mPresenterProvider, Provider<HttpHelper> mHttpHelperProvider) {
    return new AuthenticationInfoActivity_MembersInjector(mPresenterProvider, mHttpHelperProvider);
  }

  @Override
  public void injectMembers(AuthenticationInfoActivity instance) {
    // The presenter is set first through the parent's static helper, then the field declared on
    // this activity.
    XDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMHttpHelper(instance, mHttpHelperProvider.get());
  }

  /**
   * Writes the field directly from another class, so mHttpHelper cannot be private.
   */
  public static void injectMHttpHelper(AuthenticationInfoActivity instance,
      HttpHelper mHttpHelper) {
    instance.mHttpHelper = mHttpHelper;
  }
}

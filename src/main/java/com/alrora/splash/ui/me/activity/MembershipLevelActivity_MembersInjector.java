/*
 * Fills the injected members of a MembershipLevelActivity from two providers: the presenter goes
 * through the base activity injector's helper and the HTTP helper goes through the static setter
 * below.
 */
package com.alrora.splash.ui.me.activity;

import com.dalnofen.library.base.XDaggerActivity_MembersInjector;
import com.dalnofen.library.data.HttpHelper;
import com.alrora.splash.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembershipLevelActivity_MembersInjector implements MembersInjector<MembershipLevelActivity> {
  private final Provider<MePresenter> mPresenterProvider;

  private final Provider<HttpHelper> mHttpHelperProvider;

  public MembershipLevelActivity_MembersInjector(Provider<MePresenter> mPresenterProvider,
      Provider<HttpHelper> mHttpHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  public static MembersInjector<MembershipLevelActivity> create(
      Provider<MePresenter> mPresenterProvider, Provider<HttpHelper> mHttpHelperProvider) {
    return new MembershipLevelActivity_MembersInjector(mPresenterProvider, mHttpHelperProvider);
  }

  @Override
  public void injectMembers(MembershipLevelActivity instance) {
    // The presenter is set first, through the base activity's injector, and then the HTTP helper;
    // each call asks its provider for a value at the moment of injection.
    XDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMHttpHelper(instance, mHttpHelperProvider.get());
  }

  /**
   * Static, so other injection code can set the field without an injector instance; it only
   * assigns the public field.
   */
  public static void injectMHttpHelper(MembershipLevelActivity instance, HttpHelper mHttpHelper) {
    instance.mHttpHelper = mHttpHelper;
  }
}

/*
 * Fills a CompanyAuthenActivity's injected fields from two providers. injectMembers takes a
 * MePresenter and hands it to the base-activity injector, then takes an HttpHelper and writes it
 * into the activity's mHttpHelper field. Each provider is asked once per call, presenter first.
 */
package com.alrora.splash.ui.me.activity;

import com.dalnofen.library.base.XDaggerActivity_MembersInjector;
import com.dalnofen.library.data.HttpHelper;
import com.alrora.splash.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyAuthenActivity_MembersInjector
    implements MembersInjector<CompanyAuthenActivity> {
  private final Provider<MePresenter> mPresenterProvider;

  private final Provider<HttpHelper> mHttpHelperProvider;

  public CompanyAuthenActivity_MembersInjector(Provider<MePresenter> mPresenterProvider,
      Provider<HttpHelper> mHttpHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  public static MembersInjector<CompanyAuthenActivity> create(
      Provider<MePresenter> mPresenterProvider, Provider<HttpHelper> mHttpHelperProvider) {
    return new CompanyAuthenActivity_MembersInjector(mPresenterProvider, mHttpHelperProvider);
  }

  @Override
  public void injectMembers(CompanyAuthenActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMHttpHelper(instance, mHttpHelperProvider.get());
  }

  /**
   * Static, so it can set the field without an injector instance. It only assigns, so mHttpHelper
   * must stay visible from this package.
   */
  public static void injectMHttpHelper(CompanyAuthenActivity instance, HttpHelper mHttpHelper) {
    instance.mHttpHelper = mHttpHelper;
  }
}

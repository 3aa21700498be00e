/*
 * Injects a HaveBindCardActivity. injectMembers takes a MePresenter from its provider for the
 * base-activity injector, then an HttpHelper that goes into the activity's public mHttpHelper.
 * refreshData uses that field to reach the API. The static injectMHttpHelper sets the field
 * without building an injector.
 */
package com.alrora.splash.ui.me.activity;

import com.dalnofen.library.base.XDaggerActivity_MembersInjector;
import com.dalnofen.library.data.HttpHelper;
import com.alrora.splash.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HaveBindCardActivity_MembersInjector
    implements MembersInjector<HaveBindCardActivity> {
  private final Provider<MePresenter> mPresenterProvider;

  private final Provider<HttpHelper> mHttpHelperProvider;

  public HaveBindCardActivity_MembersInjector(Provider<MePresenter> mPresenterProvider,
      Provider<HttpHelper> mHttpHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  public static MembersInjector<HaveBindCardActivity> create(
      Provider<MePresenter> mPresenterProvider, Provider<HttpHelper> mHttpHelperProvider) {
    return new HaveBindCardActivity_MembersInjector(mPresenterProvider, mHttpHelperProvider);
  }

  /**
   * Must run before the activity's first refreshData, which dereferences mHttpHelper.
   */
  @Override
  public void injectMembers(HaveBindCardActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMHttpHelper(instance, mHttpHelperProvider.get());
  }

  public static void injectMHttpHelper(HaveBindCardActivity instance, HttpHelper mHttpHelper) {
    instance.mHttpHelper = mHttpHelper;
  }
}

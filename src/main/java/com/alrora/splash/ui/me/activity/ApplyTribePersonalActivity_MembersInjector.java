/*
 * Fills the two injected fields of ApplyTribePersonalActivity from two providers. The presenter is
 * set through the base activity's injector, and HttpHelper is assigned directly to the public
 * field.
 */
package com.alrora.splash.ui.me.activity;

import com.dalnofen.library.base.XDaggerActivity_MembersInjector;
import com.dalnofen.library.data.HttpHelper;
import com.alrora.splash.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyTribePersonalActivity_MembersInjector implements MembersInjector<ApplyTribePersonalActivity> {
  private final Provider<MePresenter> mPresenterProvider;

  private final Provider<HttpHelper> mHttpHelperProvider;

  public ApplyTribePersonalActivity_MembersInjector(Provider<MePresenter> mPresenterProvider,
      Provider<HttpHelper> mHttpHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  public static MembersInjector<ApplyTribePersonalActivity> create(
      Provider<MePresenter> mPresenterProvider, Provider<HttpHelper> mHttpHelperProvider) {
    return new ApplyTribePersonalActivity_MembersInjector(mPresenterProvider, mHttpHelperProvider);
  }

  /**
   * Each call asks both providers again, so whether instances are shared depends on how the
   * providers are scoped.
   */
  @Override
  public void injectMembers(ApplyTribePersonalActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMHttpHelper(instance, mHttpHelperProvider.get());
  }

  /**
   * Assigns the field directly, so mHttpHelper must stay non-private for this to compile.
   */
  public static void injectMHttpHelper(ApplyTribePersonalActivity instance,
      HttpHelper mHttpHelper) {
    instance.mHttpHelper = mHttpHelper;
  }
}

/*
 * Generated Dagger injector for MeHeadImgActivity that fills two fields from providers. The
 * presenter is set through the base activity's static injector, and the public mHttpHelper through
 * this class's own static setter.
 */
package com.alrora.splash.ui.me.activity;

import com.dalnofen.library.base.XDaggerActivity_MembersInjector;
import com.dalnofen.library.data.HttpHelper;
import com.alrora.splash.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeHeadImgActivity_MembersInjector
    implements MembersInjector<MeHeadImgActivity> {
  private final Provider<MePresenter> mPresenterProvider;

  private final Provider<HttpHelper> mHttpHelperProvider;

  public MeHeadImgActivity_MembersInjector(
      Provider<MePresenter> mPresenterProvider, Provider<HttpHelper> mHttpHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  public static MembersInjector<MeHeadImgActivity> create(
      Provider<MePresenter> mPresenterProvider, Provider<HttpHelper> mHttpHelperProvider) {
    return new MeHeadImgActivity_MembersInjector(mPresenterProvider, mHttpHelperProvider);
  }

  @Override
  public void injectMembers(MeHeadImgActivity instance) {
    // The presenter is set first, then mHttpHelper; each provider is asked once per injected
    // instance.
    XDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMHttpHelper(instance, mHttpHelperProvider.get());
  }

  /**
   * Static so the component can set this one field directly, and it assigns whatever value it is
   * given.
   */
  public static void injectMHttpHelper(MeHeadImgActivity instance, HttpHelper mHttpHelper) {
    instance.mHttpHelper = mHttpHelper;
  }
}

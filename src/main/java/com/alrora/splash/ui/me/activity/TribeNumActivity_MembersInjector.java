/*
 * Fills TribeNumActivity's two injected fields from their providers. injectMembers sets the
 * presenter through XDaggerActivity_MembersInjector and then the HTTP helper through
 * injectMHttpHelper. Each call takes one value from each provider, and create only wraps the
 * constructor.
 */
package com.alrora.splash.ui.me.activity;

import com.dalnofen.library.base.XDaggerActivity_MembersInjector;
import com.dalnofen.library.data.HttpHelper;
import com.alrora.splash.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TribeNumActivity_MembersInjector
    implements MembersInjector<TribeNumActivity> {
  private final Provider<MePresenter> mPresenterProvider;

  private final Provider<HttpHelper> mHttpHelperProvider;

  public TribeNumActivity_MembersInjector(
      Provider<MePresenter> mPresenterProvider, Provider<HttpHelper> mHttpHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  public static MembersInjector<TribeNumActivity> create(
      Provider<MePresenter> mPresenterProvider, Provider<HttpHelper> mHttpHelperProvider) {
    return new TribeNumActivity_MembersInjector(mPresenterProvider, mHttpHelperProvider);
  }

  @Override
  public void injectMembers(TribeNumActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // mHttpHelper is set here and refreshData calls through it, so this must have run before the
    // activity's first load.
    injectMHttpHelper(instance, mHttpHelperProvider.get());
  }

  /**
   * Static so a value can be written without going through a provider. It assigns the public field
   * directly, so that field must stay visible to this class.
   */
  public static void injectMHttpHelper(
      TribeNumActivity instance, HttpHelper mHttpHelper) {
    instance.mHttpHelper = mHttpHelper;
  }
}

/*
 * Fills the injected fields of a PurchasedCoursesActivity. The MePresenter goes through the base
 * activity's injector, and the HttpHelper is written directly into the activity's mHttpHelper
 * field.
 */
package com.alrora.splash.article.detail;

import com.dalnofen.library.base.XDaggerActivity_MembersInjector;
import com.dalnofen.library.data.HttpHelper;
import com.alrora.splash.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchasedCoursesActivity_MembersInjector implements MembersInjector<PurchasedCoursesActivity> {
  private final Provider<MePresenter> mPresenterProvider;

  private final Provider<HttpHelper> mHttpHelperProvider;

  public PurchasedCoursesActivity_MembersInjector(Provider<MePresenter> mPresenterProvider,
      Provider<HttpHelper> mHttpHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  public static MembersInjector<PurchasedCoursesActivity> create(
      Provider<MePresenter> mPresenterProvider, Provider<HttpHelper> mHttpHelperProvider) {
    return new PurchasedCoursesActivity_MembersInjector(mPresenterProvider, mHttpHelperProvider);
  }

  @Override
  public void injectMembers(PurchasedCoursesActivity instance) {
    // Sets the presenter first, then the HttpHelper. Each call takes a new get() from both
    // providers, so whether instances are shared depends on how those providers were built.
    XDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMHttpHelper(instance, mHttpHelperProvider.get());
  }

  /**
   * Assigns the field directly, which requires mHttpHelper to stay non-private in the activity.
   */
  public static void injectMHttpHelper(PurchasedCoursesActivity instance, HttpHelper mHttpHelper) {
    instance.mHttpHelper = mHttpHelper;
  }
}

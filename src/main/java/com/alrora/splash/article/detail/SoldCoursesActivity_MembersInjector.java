/*
 * Fills the injected fields of a SoldCoursesActivity. The MePresenter is passed to the base
 * activity's injector, and the HttpHelper is written directly into the activity's mHttpHelper
 * field.
 */
package com.alrora.splash.article.detail;

import com.dalnofen.library.base.XDaggerActivity_MembersInjector;
import com.dalnofen.library.data.HttpHelper;
import com.alrora.splash.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoldCoursesActivity_MembersInjector implements MembersInjector<SoldCoursesActivity> {
  private final Provider<MePresenter> mPresenterProvider;

  private final Provider<HttpHelper> mHttpHelperProvider;

  public SoldCoursesActivity_MembersInjector(Provider<MePresenter> mPresenterProvider,
      Provider<HttpHelper> mHttpHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  public static MembersInjector<SoldCoursesActivity> create(
      Provider<MePresenter> mPresenterProvider, Provider<HttpHelper> mHttpHelperProvider) {
    return new SoldCoursesActivity_MembersInjector(mPresenterProvider, mHttpHelperProvider);
  }

  @Override
  public void injectMembers(SoldCoursesActivity instance) {
    // Sets the presenter, then the HttpHelper. Every call takes a new get() from each provider, so
    // sharing is decided by how those providers were built.
    XDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMHttpHelper(instance, mHttpHelperProvider.get());
  }

  /**
   * Direct field assignment, so the activity's mHttpHelper must stay non-private for this to
   * compile.
   */
  public static void injectMHttpHelper(SoldCoursesActivity instance, HttpHelper mHttpHelper) {
    instance.mHttpHelper = mHttpHelper;
  }
}

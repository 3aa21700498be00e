/*
 * Supplies a CourseTypeSelectorActivity with its two dependencies, each taken from its own
 * Provider. The presenter is set through the base activity's injector helper. HttpHelper is
 * assigned straight to the activity's public field. Each injectMembers call asks both providers
 * again, so whether a fresh or shared instance comes back depends on how the providers are scoped.
 */
package com.alrora.splash.ui.home.send;

import com.dalnofen.library.base.XDaggerActivity_MembersInjector;
import com.dalnofen.library.data.HttpHelper;
import com.alrora.splash.presenter.UploadFilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseTypeSelectorActivity_MembersInjector implements MembersInjector<CourseTypeSelectorActivity> {
  private final Provider<UploadFilePresenter> mPresenterProvider;

  private final Provider<HttpHelper> mHttpHelperProvider;

  public CourseTypeSelectorActivity_MembersInjector(Provider<UploadFilePresenter> mPresenterProvider,
      Provider<HttpHelper> mHttpHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  public static MembersInjector<CourseTypeSelectorActivity> create(
      Provider<UploadFilePresenter> mPresenterProvider, Provider<HttpHelper> mHttpHelperProvider) {
    return new CourseTypeSelectorActivity_MembersInjector(mPresenterProvider, mHttpHelperProvider);
  }

  @Override
  public void injectMembers(CourseTypeSelectorActivity instance) {
    // The presenter is injected first and HttpHelper second. Each is fetched by calling get() at
    // this point.
    XDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMHttpHelper(instance, mHttpHelperProvider.get());
  }

  /**
   * This is a static helper that assigns the field directly, so mHttpHelper must stay accessible
   * from this package.
   */
  public static void injectMHttpHelper(CourseTypeSelectorActivity instance, HttpHelper mHttpHelper) {
    instance.mHttpHelper = mHttpHelper;
  }
}

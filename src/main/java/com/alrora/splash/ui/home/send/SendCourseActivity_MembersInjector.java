/*
 * Performs member injection for SendCourseActivity. The presenter from one Provider goes through
 * the base activity's injector helper, and the HttpHelper from the other is written into the
 * activity's field. Both providers are read again each time injectMembers runs, so the instances
 * it receives depend on how those providers are scoped.
 */
package com.alrora.splash.ui.home.send;

import com.dalnofen.library.base.XDaggerActivity_MembersInjector;
import com.dalnofen.library.data.HttpHelper;
import com.alrora.splash.presenter.UploadFilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendCourseActivity_MembersInjector implements MembersInjector<SendCourseActivity> {
  private final Provider<UploadFilePresenter> mPresenterProvider;

  private final Provider<HttpHelper> mHttpHelperProvider;

  public SendCourseActivity_MembersInjector(Provider<UploadFilePresenter> mPresenterProvider,
      Provider<HttpHelper> mHttpHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  public static MembersInjector<SendCourseActivity> create(
      Provider<UploadFilePresenter> mPresenterProvider, Provider<HttpHelper> mHttpHelperProvider) {
    return new SendCourseActivity_MembersInjector(mPresenterProvider, mHttpHelperProvider);
  }

  @Override
  public void injectMembers(SendCourseActivity instance) {
    // Both dependencies are resolved here, presenter first and then HttpHelper.
    XDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMHttpHelper(instance, mHttpHelperProvider.get());
  }

  /**
   * Assigns the field directly, so SendCourseActivity's mHttpHelper must not be private.
   */
  public static void injectMHttpHelper(SendCourseActivity instance, HttpHelper mHttpHelper) {
    instance.mHttpHelper = mHttpHelper;
  }
}

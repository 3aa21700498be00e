/*
 * Injects SendArticleActivity with the same pair as the course selector: a presenter and an
 * HttpHelper, each taken from its own Provider. The presenter goes through the base activity's
 * injector helper. The HttpHelper is assigned straight to the activity's mHttpHelper field. The
 * providers are queried again on every injectMembers call.
 */
package com.alrora.splash.ui.home.send;

import com.dalnofen.library.base.XDaggerActivity_MembersInjector;
import com.dalnofen.library.data.HttpHelper;
import com.alrora.splash.presenter.UploadFilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendArticleActivity_MembersInjector implements MembersInjector<SendArticleActivity> {
  private final Provider<UploadFilePresenter> mPresenterProvider;

  private final Provider<HttpHelper> mHttpHelperProvider;

  public SendArticleActivity_MembersInjector(Provider<UploadFilePresenter> mPresenterProvider,
      Provider<HttpHelper> mHttpHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  public static MembersInjector<SendArticleActivity> create(
      Provider<UploadFilePresenter> mPresenterProvider, Provider<HttpHelper> mHttpHelperProvider) {
    return new SendArticleActivity_MembersInjector(mPresenterProvider, mHttpHelperProvider);
  }

  @Override
  public void injectMembers(SendArticleActivity instance) {
    // The presenter is set before HttpHelper, and each value comes from calling get() on its
    // provider at that moment.
    XDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMHttpHelper(instance, mHttpHelperProvider.get());
  }

  /**
   * A direct field write, so SendArticleActivity has to keep mHttpHelper visible to this package
   * for this to compile.
   */
  public static void injectMHttpHelper(SendArticleActivity instance, HttpHelper mHttpHelper) {
    instance.mHttpHelper = mHttpHelper;
  }
}

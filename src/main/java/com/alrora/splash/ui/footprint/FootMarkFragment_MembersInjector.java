/*
 * Fills the fields of a FootMarkFragment with values from two providers. It sets the presenter
 * through the base fragment's injector and sets mHttpHelper directly. Each call to injectMembers
 * takes a fresh value from each provider, and the providers handle scoping.
 */
package com.alrora.splash.ui.footprint;

import com.dalnofen.library.base.XDaggerFragment_MembersInjector;
import com.dalnofen.library.data.HttpHelper;
import com.alrora.splash.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FootMarkFragment_MembersInjector implements MembersInjector<FootMarkFragment> {
  private final Provider<MePresenter> mPresenterProvider;

  private final Provider<HttpHelper> mHttpHelperProvider;

  public FootMarkFragment_MembersInjector(
      Provider<MePresenter> mPresenterProvider, Provider<HttpHelper> mHttpHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  public static MembersInjector<FootMarkFragment> create(
      Provider<MePresenter> mPresenterProvider, Provider<HttpHelper> mHttpHelperProvider) {
    return new FootMarkFragment_MembersInjector(mPresenterProvider, mHttpHelperProvider);
  }

  @Override
  public void injectMembers(FootMarkFragment instance) {
    XDaggerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Setting this field directly works because mHttpHelper is package-private and the injector is
    // in the same package as the fragment.
    injectMHttpHelper(instance, mHttpHelperProvider.get());
  }

  public static void injectMHttpHelper(FootMarkFragment instance, HttpHelper mHttpHelper) {
    instance.mHttpHelper = mHttpHelper;
  }
}

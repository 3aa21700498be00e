/*
 * Dagger members injector for CreateProductOrderActivity that holds providers for MePresenter and
 * HttpHelper. injectMembers first passes a fresh presenter to the base-class injector's
 * injectMPresenter, then sets mHttpHelper through the static injectMHttpHelper. The HttpHelper
 * must be in place before the submit button sends an order.
 */
package com.alrora.splash.ui.local;

import com.dalnofen.library.base.XDaggerActivity_MembersInjector;
import com.dalnofen.library.data.HttpHelper;
import com.alrora.splash.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateProductOrderActivity_MembersInjector implements MembersInjector<CreateProductOrderActivity> {
  private final Provider<MePresenter> mPresenterProvider;

  private final Provider<HttpHelper> mHttpHelperProvider;

  public CreateProductOrderActivity_MembersInjector(Provider<MePresenter> mPresenterProvider,
      Provider<HttpHelper> mHttpHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  public static MembersInjector<CreateProductOrderActivity> create(
      Provider<MePresenter> mPresenterProvider, Provider<HttpHelper> mHttpHelperProvider) {
    return new CreateProductOrderActivity_MembersInjector(mPresenterProvider, mHttpHelperProvider);
  }

  @Override
  public void injectMembers(CreateProductOrderActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the presenter injection and uses a value from a separate get() on its own
    // provider.
    injectMHttpHelper(instance, mHttpHelperProvider.get());
  }

  /**
   * Writes the field directly, which works only because mHttpHelper is not private.
   */
  public static void injectMHttpHelper(CreateProductOrderActivity instance,
      HttpHelper mHttpHelper) {
    instance.mHttpHelper = mHttpHelper;
  }
}

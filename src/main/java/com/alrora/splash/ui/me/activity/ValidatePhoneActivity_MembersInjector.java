/*
 * Injects a ValidatePhoneActivity's two dependencies from Dagger providers. injectMembers first
 * hands the presenter to the shared XDaggerActivity injector. It then writes the HttpHelper into
 * the public mHttpHelper field through injectMHttpHelper. Each provider is asked for a value on
 * every injectMembers call, so the provider's scope decides whether instances are shared. create
 * is a static factory with the same effect as the constructor.
 */
package com.alrora.splash.ui.me.activity;

import com.dalnofen.library.base.XDaggerActivity_MembersInjector;
import com.dalnofen.library.data.HttpHelper;
import com.alrora.splash.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValidatePhoneActivity_MembersInjector implements MembersInjector<ValidatePhoneActivity> {
  private final Provider<MePresenter> mPresenterProvider;

  private final Provider<HttpHelper> mHttpHelperProvider;

  public ValidatePhoneActivity_MembersInjector(Provider<MePresenter> mPresenterProvider,
      Provider<HttpHelper> mHttpHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  public static MembersInjector<ValidatePhoneActivity> create(
      Provider<MePresenter> mPresenterProvider, Provider<HttpHelper> mHttpHelperProvider) {
    return new ValidatePhoneActivity_MembersInjector(mPresenterProvider, mHttpHelperProvider);
  }

  @Override
  public void injectMembers(ValidatePhoneActivity instance) {
    // The presenter is set before mHttpHelper; both are in place before this call returns.
    XDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMHttpHelper(instance, mHttpHelperProvider.get());
  }

  public static void injectMHttpHelper(ValidatePhoneActivity instance, HttpHelper mHttpHelper) {
    instance.mHttpHelper = mHttpHelper;
  }
}

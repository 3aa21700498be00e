/*
 * Injects an activity's presenter and its HttpHelper from two providers. injectMembers takes a
 * value from each provider, hands the presenter to the base activity's injector, and then assigns
 * mHttpHelper directly.
 */
package com.alrora.splash.ui.me.activity;

import com.dalnofen.library.base.XDaggerActivity_MembersInjector;
import com.dalnofen.library.data.HttpHelper;
import com.alrora.splash.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawalRecordActivity_MembersInjector
    implements MembersInjector<WithdrawalRecordActivity> {
  private final Provider<MePresenter> mPresenterProvider;

  private final Provider<HttpHelper> mHttpHelperProvider;

  public WithdrawalRecordActivity_MembersInjector(Provider<MePresenter> mPresenterProvider,
      Provider<HttpHelper> mHttpHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  public static MembersInjector<WithdrawalRecordActivity> create(
      Provider<MePresenter> mPresenterProvider, Provider<HttpHelper> mHttpHelperProvider) {
    return new WithdrawalRecordActivity_MembersInjector(mPresenterProvider, mHttpHelperProvider);
  }

  @Override
  public void injectMembers(WithdrawalRecordActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMHttpHelper(instance, mHttpHelperProvider.get());
  }

  /**
   * Writes the field directly, so mHttpHelper in the activity must stay accessible from this
   * package.
   */
  public static void injectMHttpHelper(WithdrawalRecordActivity instance,
      HttpHelper mHttpHelper) {
    instance.mHttpHelper = mHttpHelper;
  }
}

/*
 * Injects an EarnProfitActivity by taking one MePresenter from its provider and passing it to the
 * base-activity injector. The activity has no injected fields of its own.
 */
package com.alrora.splash.ui.me.activity;

import com.dalnofen.library.base.XDaggerActivity_MembersInjector;
import com.alrora.splash.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarnProfitActivity_MembersInjector implements MembersInjector<EarnProfitActivity> {
  private final Provider<MePresenter> mPresenterProvider;

  public EarnProfitActivity_MembersInjector(Provider<MePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EarnProfitActivity> create(
      Provider<MePresenter> mPresenterProvider) {
    return new EarnProfitActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EarnProfitActivity instance) {
    // The provider is asked on every call, so its scope decides whether activities share a
    // presenter.
    XDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

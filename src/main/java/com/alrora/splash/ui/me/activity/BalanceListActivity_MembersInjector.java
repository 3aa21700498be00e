/*
 * Injects BalanceListActivity with its presenter alone. The presenter is taken from the provider
 * on each injectMembers call and set through the base activity's injector helper, since the
 * activity declares no injected fields of its own.
 */
package com.alrora.splash.ui.me.activity;

import com.dalnofen.library.base.XDaggerActivity_MembersInjector;
import com.alrora.splash.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceListActivity_MembersInjector implements MembersInjector<BalanceListActivity> {
  private final Provider<MePresenter> mPresenterProvider;

  public BalanceListActivity_MembersInjector(Provider<MePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BalanceListActivity> create(
      Provider<MePresenter> mPresenterProvider) {
    return new BalanceListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BalanceListActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Supplies a `ChangePhoneActivity` with its presenter only, taken from a single provider.
 * `injectMembers` passes that presenter to the base
 * `XDaggerActivity_MembersInjector.injectMPresenter`, and the activity declares no injected fields
 * of its own.
 */
package com.alrora.splash.ui.me.activity;

import com.dalnofen.library.base.XDaggerActivity_MembersInjector;
import com.alrora.splash.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePhoneActivity_MembersInjector implements MembersInjector<ChangePhoneActivity> {
  private final Provider<MePresenter> mPresenterProvider;

  public ChangePhoneActivity_MembersInjector(Provider<MePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangePhoneActivity> create(
      Provider<MePresenter> mPresenterProvider) {
    return new ChangePhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePhoneActivity instance) {
    // `get()` is called once for every injection.
    XDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Injects ApplyTribeActivity. Only the presenter is set, through the base activity's static
 * injector, because this activity declares no injected fields.
 */
package com.alrora.splash.ui.me.activity;

import com.dalnofen.library.base.XDaggerActivity_MembersInjector;
import com.alrora.splash.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyTribeActivity_MembersInjector
    implements MembersInjector<ApplyTribeActivity> {
  private final Provider<MePresenter> mPresenterProvider;

  public ApplyTribeActivity_MembersInjector(Provider<MePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyTribeActivity> create(
      Provider<MePresenter> mPresenterProvider) {
    return new ApplyTribeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyTribeActivity instance) {
    // get() is called on each injection, so the provider alone decides whether instances are
    // shared.
    XDaggerActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider.get());
  }
}

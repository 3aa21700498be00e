/*
 * Dagger members injector for AddGoodDataActivity that holds a MePresenter provider and, on each
 * injectMembers call, fetches a presenter and passes it to the base-class injector's
 * injectMPresenter.
 */
package com.alrora.splash.ui.local;

import com.dalnofen.library.base.XDaggerActivity_MembersInjector;
import com.alrora.splash.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddGoodDataActivity_MembersInjector implements MembersInjector<AddGoodDataActivity> {
  private final Provider<MePresenter> mPresenterProvider;

  public AddGoodDataActivity_MembersInjector(Provider<MePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddGoodDataActivity> create(Provider<MePresenter> mPresenterProvider) {
    return new AddGoodDataActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddGoodDataActivity instance) {
    // get() runs on each injection, so whether activities share a presenter depends on the
    // provider's scope.
    XDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Supplies TribalActivity's presenter. Each injectMembers call takes one MePresenter from the
 * provider and passes it to XDaggerActivity_MembersInjector.injectMPresenter, which sets the field
 * declared in that base type. create is a static factory that only wraps the constructor.
 */
package com.alrora.splash.ui.me.activity;

import com.dalnofen.library.base.XDaggerActivity_MembersInjector;
import com.alrora.splash.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TribalActivity_MembersInjector implements MembersInjector<TribalActivity> {
  private final Provider<MePresenter> mPresenterProvider;

  public TribalActivity_MembersInjector(Provider<MePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TribalActivity> create(Provider<MePresenter> mPresenterProvider) {
    return new TribalActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TribalActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Supplies UserAuthenActivity's presenter. injectMembers reads one MePresenter from the provider
 * and hands it to XDaggerActivity_MembersInjector.injectMPresenter, which writes the field that
 * base type declares. create is a static factory that only calls the constructor.
 */
package com.alrora.splash.ui.me.activity;

import com.dalnofen.library.base.XDaggerActivity_MembersInjector;
import com.alrora.splash.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserAuthenActivity_MembersInjector
    implements MembersInjector<UserAuthenActivity> {
  private final Provider<MePresenter> mPresenterProvider;

  public UserAuthenActivity_MembersInjector(Provider<MePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserAuthenActivity> create(
      Provider<MePresenter> mPresenterProvider) {
    return new UserAuthenActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserAuthenActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

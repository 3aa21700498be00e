/*
 * Supplies the presenter to a news activity. create wraps a presenter provider, and injectMembers
 * takes one instance from it and passes it to the base activity's injector; there are no other
 * fields to fill.
 */
package com.alrora.splash.ui.me.activity.news;

import com.dalnofen.library.base.XDaggerActivity_MembersInjector;
import com.alrora.splash.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsActivity_MembersInjector implements MembersInjector<NewsActivity> {
  private final Provider<MePresenter> mPresenterProvider;

  public NewsActivity_MembersInjector(Provider<MePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewsActivity> create(Provider<MePresenter> mPresenterProvider) {
    return new NewsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewsActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

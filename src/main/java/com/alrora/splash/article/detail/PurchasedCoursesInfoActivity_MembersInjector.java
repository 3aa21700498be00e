/*
 * Supplies a PurchasedCoursesInfoActivity with its MePresenter. Each injectMembers call asks the
 * provider for a presenter and hands it to the base activity's injector. The activity declares no
 * other injected field of its own.
 */
package com.alrora.splash.article.detail;

import com.dalnofen.library.base.XDaggerActivity_MembersInjector;
import com.alrora.splash.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchasedCoursesInfoActivity_MembersInjector implements MembersInjector<PurchasedCoursesInfoActivity> {
  private final Provider<MePresenter> mPresenterProvider;

  public PurchasedCoursesInfoActivity_MembersInjector(Provider<MePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<PurchasedCoursesInfoActivity> create(
      Provider<MePresenter> mPresenterProvider) {
    return new PurchasedCoursesInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PurchasedCoursesInfoActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

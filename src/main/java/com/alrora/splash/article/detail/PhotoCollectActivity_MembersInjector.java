/*
 * Supplies a PhotoCollectActivity with its MePresenter. Each injectMembers call asks the provider
 * for a presenter and hands it to the base activity's injector, which sets the field there.
 */
package com.alrora.splash.article.detail;

import com.dalnofen.library.base.XDaggerActivity_MembersInjector;
import com.alrora.splash.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoCollectActivity_MembersInjector implements MembersInjector<PhotoCollectActivity> {
  private final Provider<MePresenter> mPresenterProvider;

  public PhotoCollectActivity_MembersInjector(Provider<MePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<PhotoCollectActivity> create(
      Provider<MePresenter> mPresenterProvider) {
    return new PhotoCollectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhotoCollectActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

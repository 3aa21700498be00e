/*
 * Dagger members injector for SearchLocationActivity. It holds a provider of SearchPresenter. On
 * injectMembers it takes a presenter from that provider and passes it to the base activity's
 * injector, which sets the mPresenter field. create is the static factory that builds the injector
 * from the provider.
 */
package com.alrora.splash.ui.home.search;

import com.dalnofen.library.base.XDaggerActivity_MembersInjector;
import com.alrora.splash.presenter.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchLocationActivity_MembersInjector implements MembersInjector<SearchLocationActivity> {
  private final Provider<SearchPresenter> mPresenterProvider;

  public SearchLocationActivity_MembersInjector(Provider<SearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchLocationActivity> create(
      Provider<SearchPresenter> mPresenterProvider) {
    return new SearchLocationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchLocationActivity instance) {
    // A new get() happens on each injection, so whether instances share one presenter depends on
    // the provider's scope.
    XDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

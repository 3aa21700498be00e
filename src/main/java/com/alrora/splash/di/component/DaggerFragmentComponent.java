/*
 * Implements FragmentComponent with direct wiring: it holds only the AppComponent, and each inject
 * call constructs the needed presenter and remote data service on the spot from AppComponent's
 * httpHelper, then writes them into the fragment's fields through the MembersInjector helpers.
 * Nothing is cached, so every injection yields new presenter and data-service objects, while the
 * HTTP helper is whatever AppComponent returns at that moment. Instances come only from Builder,
 * which requires an AppComponent before build.
 */
package com.alrora.splash.di.component;

import com.dalnofen.library.base.XDaggerFragment_MembersInjector;
import com.dalnofen.library.di.component.AppComponent;
import com.dalnofen.library.di.module.FragmentModule;
import com.alrora.splash.modle.ListRemoteDataService;
import com.alrora.splash.modle.MeRemoteDataService;
import com.alrora.splash.presenter.ListPresenter;
import com.alrora.splash.presenter.MePresenter;
import com.alrora.splash.ui.footprint.FootMarkFragment;
import com.alrora.splash.ui.footprint.FootMarkFragment_MembersInjector;
import com.alrora.splash.ui.home.HomeFragment;
import com.alrora.splash.ui.home.HomeFragment_MembersInjector;
import com.alrora.splash.ui.home.grid.GridFragment;
import com.alrora.splash.ui.home.list.ListFragment;
import com.alrora.splash.ui.local.NearByFragment;
import com.alrora.splash.ui.me.fragment.BalanceListFragment;
import com.alrora.splash.ui.me.fragment.MeFragment;
import com.alrora.splash.ui.me.fragment.MeFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * The only state; every dependency reaches the fragments through this reference, read anew on
   * each injection.
   */
  private final AppComponent appComponent;

  private DaggerFragmentComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ListRemoteDataService getListRemoteDataService() {
    // checkNotNull throws NullPointerException with this message if AppComponent.httpHelper()
    // returns null, so a missing HTTP helper fails at injection time instead of later inside the
    // service.
    return new ListRemoteDataService(Preconditions.checkNotNull(appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new service too, so two fragments injected with a ListPresenter, such as ListFragment
   * and GridFragment, never share one instance.
   */
  private ListPresenter getListPresenter() {
    return new ListPresenter(getListRemoteDataService());
  }

  private MeRemoteDataService getMeRemoteDataService() {
    return new MeRemoteDataService(Preconditions.checkNotNull(appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private MePresenter getMePresenter() {
    return new MePresenter(getMeRemoteDataService());
  }

  @Override
  public void inject(ListFragment fragment) {
    injectListFragment(fragment);
  }

  @Override
  public void inject(MeFragment fragment) {
    injectMeFragment(fragment);
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  public void inject(GridFragment fragment) {
    injectGridFragment(fragment);
  }

  /**
   * NearByFragment has no members for this component to set, so calling this changes nothing.
   */
  @Override
  public void inject(NearByFragment fragment) {
    // Nothing to inject.
  }

  @Override
  public void inject(FootMarkFragment fragment) {
    injectFootMarkFragment(fragment);
  }

  @Override
  public void inject(BalanceListFragment fragment) {
    // Nothing to inject.
  }

  private ListFragment injectListFragment(ListFragment instance) {
    XDaggerFragment_MembersInjector.injectMPresenter(instance, getListPresenter());
    return instance;
  }

  /**
   * The presenter is set before the HTTP helper; both come from the same AppComponent, but the
   * presenter's service holds its own httpHelper() result, fetched by a separate call.
   */
  private MeFragment injectMeFragment(MeFragment instance) {
    XDaggerFragment_MembersInjector.injectMPresenter(instance, getMePresenter());
    MeFragment_MembersInjector.injectMHttpHelper(instance, Preconditions.checkNotNull(appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectMHttpHelper(instance, Preconditions.checkNotNull(appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private GridFragment injectGridFragment(GridFragment instance) {
    XDaggerFragment_MembersInjector.injectMPresenter(instance, getListPresenter());
    return instance;
  }

  private FootMarkFragment injectFootMarkFragment(FootMarkFragment instance) {
    XDaggerFragment_MembersInjector.injectMPresenter(instance, getMePresenter());
    FootMarkFragment_MembersInjector.injectMHttpHelper(instance, Preconditions.checkNotNull(appComponent.httpHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Only null-checks the module and discards it, so a null argument throws NullPointerException
     * while any other value has no effect on the component.
     */
    @Deprecated
    public Builder fragmentModule(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FragmentComponent build() {
      // Throws IllegalStateException if appComponent was never called; the appComponent setter
      // itself rejects null immediately.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFragmentComponent(appComponent);
    }
  }
}

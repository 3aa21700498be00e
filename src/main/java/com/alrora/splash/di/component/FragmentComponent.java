/*
 * Declares the Dagger component that fills @Inject members of the app's fragments, depending on
 * AppComponent and FragmentModule; DaggerFragmentComponent implements it and DiHelper builds it.
 */
package com.alrora.splash.di.component;

import com.dalnofen.library.di.FragmentScope;
import com.dalnofen.library.di.component.AppComponent;
import com.dalnofen.library.di.module.FragmentModule;
import com.alrora.splash.ui.footprint.FootMarkFragment;
import com.alrora.splash.ui.home.HomeFragment;
import com.alrora.splash.ui.home.grid.GridFragment;
import com.alrora.splash.ui.home.list.ListFragment;
import com.alrora.splash.ui.local.NearByFragment;
import com.alrora.splash.ui.me.fragment.BalanceListFragment;
import com.alrora.splash.ui.me.fragment.MeFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    void inject(FootMarkFragment footMarkFragment);

    void inject(HomeFragment homeFragment);

    void inject(GridFragment homeFragment);

    void inject(ListFragment listFragment);

    void inject(NearByFragment nearByFragment);

    /**
     * Both BalanceListFragment and NearByFragment resolve to empty methods in
     * DaggerFragmentComponent.
     */
    void inject(BalanceListFragment balanceListFragment);

    void inject(MeFragment meFragment);
}

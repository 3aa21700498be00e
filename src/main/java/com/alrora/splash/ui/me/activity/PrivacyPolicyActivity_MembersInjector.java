/*
 * Dagger members injector for PrivacyPolicyActivity. It stores one MePresenter provider and, on
 * each injectMembers call, fetches a presenter and sets it through the base activity's injector;
 * no other field is injected.
 */
package com.alrora.splash.ui.me.activity;

import com.dalnofen.library.base.XDaggerActivity_MembersInjector;
import com.alrora.splash.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyPolicyActivity_MembersInjector implements MembersInjector<PrivacyPolicyActivity> {
    private final Provider<MePresenter> mPresenterProvider;

    public PrivacyPolicyActivity_MembersInjector(Provider<MePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PrivacyPolicyActivity> create(Provider<MePresenter> mPresenterProvider) {
        return new PrivacyPolicyActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PrivacyPolicyActivity instance) {
        // Gets a presenter from the provider on each call.
        XDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}

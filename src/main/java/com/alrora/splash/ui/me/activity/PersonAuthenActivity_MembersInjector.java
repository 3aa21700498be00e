/*
 * Dagger members injector for PersonAuthenActivity. The constructor and create only store the two
 * providers; each injectMembers call asks them again and writes a MePresenter through the base
 * activity's injector and an HttpHelper straight into mHttpHelper.
 */
package com.alrora.splash.ui.me.activity;

import com.dalnofen.library.base.XDaggerActivity_MembersInjector;
import com.dalnofen.library.data.HttpHelper;
import com.alrora.splash.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonAuthenActivity_MembersInjector implements MembersInjector<PersonAuthenActivity> {
    private final Provider<MePresenter> mPresenterProvider;

    private final Provider<HttpHelper> mHttpHelperProvider;

    public PersonAuthenActivity_MembersInjector(
            Provider<MePresenter> mPresenterProvider, Provider<HttpHelper> mHttpHelperProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mHttpHelperProvider = mHttpHelperProvider;
    }

    public static MembersInjector<PersonAuthenActivity> create(
            Provider<MePresenter> mPresenterProvider, Provider<HttpHelper> mHttpHelperProvider) {
        return new PersonAuthenActivity_MembersInjector(mPresenterProvider, mHttpHelperProvider);
    }

    @Override
    public void injectMembers(PersonAuthenActivity instance) {
        XDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMHttpHelper(instance, mHttpHelperProvider.get());
    }

    public static void injectMHttpHelper(PersonAuthenActivity instance, HttpHelper mHttpHelper) {
        // A direct field write, which needs mHttpHelper to be visible to this class.
        instance.mHttpHelper = mHttpHelper;
    }
}

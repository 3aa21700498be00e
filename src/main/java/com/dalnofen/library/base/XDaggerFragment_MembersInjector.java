/*
 * Does the same for fragments: injectMembers pulls a presenter from the Provider and writes it
 * into the fragment's mPresenter field.
 */
package com.dalnofen.library.base;

import com.dalnofen.library.framework.IBasePresenter;
import com.dalnofen.library.framework.IBaseView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XDaggerFragment_MembersInjector<T extends IBasePresenter<V>, V extends IBaseView>
        implements MembersInjector<XDaggerFragment<T, V>> {
    private final Provider<T> mPresenterProvider;

    public XDaggerFragment_MembersInjector(Provider<T> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <T extends IBasePresenter<V>, V extends IBaseView> MembersInjector<XDaggerFragment<T, V>> create(Provider<T> presenterProvider) {
        return new XDaggerFragment_MembersInjector<T, V>(presenterProvider);
    }

    @Override
    public void injectMembers(XDaggerFragment<T, V> instance) {
        // Each call asks the provider again, so the provider decides whether a new presenter is
        // built every time.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Static, so the assignment can be done directly with an existing presenter.
     */
    public static <T extends IBasePresenter<V>, V extends IBaseView> void injectMPresenter(XDaggerFragment<T, V> instance, T presenter) {
        instance.mPresenter = presenter;
    }
}

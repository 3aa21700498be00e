/*
 * Injects the presenter into an XDaggerActivity by taking a value from the given Provider and
 * assigning it to the activity's mPresenter field.
 */
package com.dalnofen.library.base;

import com.dalnofen.library.framework.IBasePresenter;
import com.dalnofen.library.framework.IBaseView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XDaggerActivity_MembersInjector<P extends IBasePresenter<V>, V extends IBaseView>
        implements MembersInjector<XDaggerActivity<P, V>> {

    private final Provider<P> mPresenterProvider;

    public XDaggerActivity_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends IBasePresenter<V>, V extends IBaseView> MembersInjector<XDaggerActivity<P, V>> create(Provider<P> presenterProvider) {
        return new XDaggerActivity_MembersInjector<P, V>(presenterProvider);
    }

    @Override
    public void injectMembers(XDaggerActivity<P, V> instance) {
        // get() is called on each injection, so whether activities share one presenter depends on
        // the provider.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Static, so a caller already holding a presenter can assign it without creating an injector
     * instance.
     */
    public static <P extends IBasePresenter<V>, V extends IBaseView> void injectMPresenter(
            XDaggerActivity<P, V> instance, P presenter) {
        instance.mPresenter = presenter;
    }
}

/*
 * Dagger members injector for BaseCommentFragment. The only member it sets is the presenter:
 * injectMembers fetches it from the provider and writes it through
 * XDaggerFragment_MembersInjector.injectMPresenter. The binding, presenter and view type
 * parameters are carried through, so create can build an injector for any concrete combination a
 * subclass uses.
 */
package com.alrora.splash.ui.home.comment;

import androidx.viewbinding.ViewBinding;

import com.dalnofen.library.base.XDaggerFragment_MembersInjector;
import com.dalnofen.library.framework.IBasePresenter;
import com.dalnofen.library.framework.IBaseView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCommentFragment_MembersInjector<B extends ViewBinding,P extends IBasePresenter<V>,V extends IBaseView> implements MembersInjector<BaseCommentFragment<B, P, V>> {
  private final Provider<P> mPresenterProvider;

  public BaseCommentFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <B extends ViewBinding, P extends IBasePresenter<V>, V extends IBaseView> MembersInjector<BaseCommentFragment<B, P, V>> create(
      Provider<P> mPresenterProvider) {
    return new BaseCommentFragment_MembersInjector<B, P, V>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseCommentFragment<B, P, V> instance) {
    XDaggerFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

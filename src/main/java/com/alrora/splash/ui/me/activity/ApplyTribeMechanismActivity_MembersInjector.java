/*
 * Injects ApplyTribeMechanismActivity by setting the inherited presenter first and then the
 * activity's mHttpHelper field. It follows the same two-provider layout as
 * AboutUsActivity_MembersInjector.
 */
package com.alrora.splash.ui.me.activity;

import com.dalnofen.library.base.XDaggerActivity_MembersInjector;
import com.dalnofen.library.data.HttpHelper;
import com.alrora.splash.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyTribeMechanismActivity_MembersInjector
    implements MembersInjector<ApplyTribeMechanismActivity> {
  /**
   * Providers are held rather than values, so each injectMembers call gets whatever instance the
   * provider returns at that moment.
   */
  private final Provider<MePresenter> mPresenterProvider;

  private final Provider<HttpHelper> mHttpHelperProvider;

  public ApplyTribeMechanismActivity_MembersInjector(
      Provider<MePresenter> mPresenterProvider, Provider<HttpHelper> mHttpHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  public static MembersInjector<ApplyTribeMechanismActivity> create(
      Provider<MePresenter> mPresenterProvider, Provider<HttpHelper> mHttpHelperProvider) {
    return new ApplyTribeMechanismActivity_MembersInjector(mPresenterProvider, mHttpHelperProvider);
  }

  @Override
  public void injectMembers(ApplyTribeMechanismActivity instance) {
    XDaggerActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider.get());
    // This runs after the presenter assignment, so by the time injectMembers returns both fields
    // are set.
    injectMHttpHelper(instance, mHttpHelperProvider.get());
  }

  /**
   * Assigns the field directly, which requires mHttpHelper to be non-private in
   * ApplyTribeMechanismActivity.
   */
  public static void injectMHttpHelper(
      ApplyTribeMechanismActivity instance, HttpHelper mHttpHelper) {
    instance.mHttpHelper = mHttpHelper;
  }
}

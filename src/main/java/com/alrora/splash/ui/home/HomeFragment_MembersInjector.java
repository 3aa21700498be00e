/*
 * Dagger members injector for HomeFragment. injectMembers asks the HttpHelper provider for an
 * instance and passes it to injectMHttpHelper, which writes the fragment's mHttpHelper field
 * directly, so that field must stay non-private.
 */
package com.alrora.splash.ui.home;

import com.dalnofen.library.data.HttpHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public HomeFragment_MembersInjector(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HttpHelper> mHttpHelperProvider) {
    return new HomeFragment_MembersInjector(mHttpHelperProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectMHttpHelper(instance, mHttpHelperProvider.get());
  }

  public static void injectMHttpHelper(HomeFragment instance, HttpHelper mHttpHelper) {
    instance.mHttpHelper = mHttpHelper;
  }
}

/*
 * Generated Dagger injector that sets LocationSourceActivity's public mHttpHelper from a provider.
 * injectMembers passes the provider's value to the static setter, which can also be called on its
 * own.
 */
package com.alrora.splash.ui.me.activity;

import com.dalnofen.library.data.HttpHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationSourceActivity_MembersInjector
    implements MembersInjector<LocationSourceActivity> {
  private final Provider<HttpHelper> mHttpHelperProvider;

  public LocationSourceActivity_MembersInjector(Provider<HttpHelper> mHttpHelperProvider) {
    this.mHttpHelperProvider = mHttpHelperProvider;
  }

  public static MembersInjector<LocationSourceActivity> create(
      Provider<HttpHelper> mHttpHelperProvider) {
    return new LocationSourceActivity_MembersInjector(mHttpHelperProvider);
  }

  @Override
  public void injectMembers(LocationSourceActivity instance) {
    // The provider is asked each time an instance is injected, and that value is stored on the
    // instance.
    injectMHttpHelper(instance, mHttpHelperProvider.get());
  }

  public static void injectMHttpHelper(LocationSourceActivity instance, HttpHelper mHttpHelper) {
    instance.mHttpHelper = mHttpHelper;
  }
}

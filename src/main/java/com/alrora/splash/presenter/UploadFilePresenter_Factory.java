/*
 * Dagger factory for UploadFilePresenter: it holds a provider of the remote upload data service
 * and builds a presenter from it on get(), while the static newInstance builds one from a service
 * already in hand.
 */
package com.alrora.splash.presenter;

import com.alrora.splash.modle.UploadFileRemoteDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadFilePresenter_Factory implements Factory<UploadFilePresenter> {
  private final Provider<UploadFileRemoteDataService> uploadFileRemoteDataServiceProvider;

  public UploadFilePresenter_Factory(
      Provider<UploadFileRemoteDataService> uploadFileRemoteDataServiceProvider) {
    this.uploadFileRemoteDataServiceProvider = uploadFileRemoteDataServiceProvider;
  }

  @Override
  public UploadFilePresenter get() {
    // Pulls a service from the provider on every call, so each get() returns a new presenter.
    return new UploadFilePresenter(uploadFileRemoteDataServiceProvider.get());
  }

  public static UploadFilePresenter_Factory create(
      Provider<UploadFileRemoteDataService> uploadFileRemoteDataServiceProvider) {
    return new UploadFilePresenter_Factory(uploadFileRemoteDataServiceProvider);
  }

  public static UploadFilePresenter newInstance(
      UploadFileRemoteDataService uploadFileRemoteDataService) {
    return new UploadFilePresenter(uploadFileRemoteDataService);
  }
}

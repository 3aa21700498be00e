/*
 * Assembles the application-level graph: the Builder gathers the modules, initialize wraps each
 * module's provider method in a lazily caching provider, and httpHelper pulls the HttpHelper,
 * whose creation first pulls the application and the cache from their own providers.
 */
package com.dalnofen.library.di.component;

import com.dalnofen.library.base.BaseApplication;
import com.dalnofen.library.data.HttpHelper;
import com.dalnofen.library.data.cache.ICache;
import com.dalnofen.library.di.module.AppModule;
import com.dalnofen.library.di.module.AppModule_ProvideApplicationContext$mvp_releaseFactory;
import com.dalnofen.library.di.module.DataModule;
import com.dalnofen.library.di.module.DataModule_ProvideHttpHelper$mvp_releaseFactory;
import com.dalnofen.library.di.module.DataModule_ProvideLruCache$mvp_releaseFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application component. The application, the cache and the HttpHelper are singletons: each
 * provider is wrapped in DoubleCheck, so every httpHelper() call returns the same instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<BaseApplication> provideApplicationContext$mvp_releaseProvider;

  private Provider<ICache> provideLruCache$mvp_releaseProvider;

  private Provider<HttpHelper> provideHttpHelper$mvp_releaseProvider;

  /**
   * Private: instances come only from Builder.build.
   */
  private DaggerAppComponent(AppModule appModuleParam, DataModule dataModuleParam) {
    initialize(appModuleParam, dataModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the HttpHelper factory is handed the application and cache providers, so
   * those two fields must be set before it, or it would receive null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final DataModule dataModuleParam) {
    this.provideApplicationContext$mvp_releaseProvider = DoubleCheck.provider(
        AppModule_ProvideApplicationContext$mvp_releaseFactory.create(appModuleParam));
    this.provideLruCache$mvp_releaseProvider = DoubleCheck.provider(
        DataModule_ProvideLruCache$mvp_releaseFactory.create(dataModuleParam));
    this.provideHttpHelper$mvp_releaseProvider = DoubleCheck.provider(
        DataModule_ProvideHttpHelper$mvp_releaseFactory.create(dataModuleParam,
            provideApplicationContext$mvp_releaseProvider, provideLruCache$mvp_releaseProvider));
  }

  /**
   * The first call runs the provider chain, the application, then the MemoryCache, then the
   * HttpHelper; later calls return the cached HttpHelper.
   */
  @Override
  public HttpHelper httpHelper() {
    return provideHttpHelper$mvp_releaseProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private DataModule dataModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException right here on a null module instead of later at
      // build time.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * AppModule has no default (it holds the application); DataModule is created when not given.
     */
    public AppComponent build() {
      // Throws IllegalStateException naming AppModule when appModule() was never called.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      return new DaggerAppComponent(appModule, dataModule);
    }
  }
}

/*
 * Dagger factory for HttpHelper, built the same way as the DBHelper factory. get() pulls the
 * application and the ICache from their providers and passes them to
 * DataModule.provideHttpHelper$mvp_release via the static helper. That helper refuses a null
 * result.
 */
package com.dalnofen.library.di.module;

import com.dalnofen.library.base.BaseApplication;
import com.dalnofen.library.data.HttpHelper;
import com.dalnofen.library.data.cache.ICache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideHttpHelper$mvp_releaseFactory implements Factory<HttpHelper> {
    private final DataModule module;
    /**
     * Providers are kept instead of instances, so both dependencies are looked up afresh inside
     * each get().
     */
    private final Provider<BaseApplication> applicationProvider;
    private final Provider<ICache> iCacheProvider;

    public DataModule_ProvideHttpHelper$mvp_releaseFactory(DataModule module,
                                                           Provider<BaseApplication> applicationProvider,
                                                           Provider<ICache> iCacheProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.iCacheProvider = iCacheProvider;
    }

    @Override
    public HttpHelper get() {
        // The module is called on every invocation, so any reuse of one HttpHelper has to come
        // from the module or the provider.
        return provideHttpHelper$mvp_release(module, applicationProvider.get(), iCacheProvider.get());
    }

    public static DataModule_ProvideHttpHelper$mvp_releaseFactory create(DataModule module,
                                                                         Provider<BaseApplication> applicationProvider,
                                                                         Provider<ICache> iCacheProvider) {
        return new DataModule_ProvideHttpHelper$mvp_releaseFactory(module, applicationProvider, iCacheProvider);
    }

    /**
     * Static entry point for callers that already hold the module, the application and the cache.
     */
    public static HttpHelper provideHttpHelper$mvp_release(DataModule instance,
                                                           BaseApplication application,
                                                           ICache iCache) {
        // checkNotNull turns a null return from the module into a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.provideHttpHelper$mvp_release(application, iCache),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

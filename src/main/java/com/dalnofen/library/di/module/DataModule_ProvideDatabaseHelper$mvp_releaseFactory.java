/*
 * Dagger factory for DBHelper. get() resolves the application and the ICache from their providers
 * and hands both to DataModule.provideDatabaseHelper$mvp_release through the static helper, which
 * rejects a null result. Nothing is cached here, so each get() asks the module again.
 */
package com.dalnofen.library.di.module;

import com.dalnofen.library.base.BaseApplication;
import com.dalnofen.library.data.DBHelper;
import com.dalnofen.library.data.cache.ICache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDatabaseHelper$mvp_releaseFactory implements Factory<DBHelper> {
    private final DataModule module;
    /**
     * Held as providers rather than values, so they are resolved only when get() runs, not when
     * the factory is built.
     */
    private final Provider<BaseApplication> applicationProvider;
    private final Provider<ICache> iCacheProvider;

    public DataModule_ProvideDatabaseHelper$mvp_releaseFactory(DataModule module,
                                                               Provider<BaseApplication> applicationProvider,
                                                               Provider<ICache> iCacheProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.iCacheProvider = iCacheProvider;
    }

    @Override
    public DBHelper get() {
        // Java evaluates arguments left to right, so the application is fetched before the cache.
        return provideDatabaseHelper$mvp_release(module, applicationProvider.get(), iCacheProvider.get());
    }

    public static DataModule_ProvideDatabaseHelper$mvp_releaseFactory create(DataModule module,
                                                                             Provider<BaseApplication> applicationProvider,
                                                                             Provider<ICache> iCacheProvider) {
        return new DataModule_ProvideDatabaseHelper$mvp_releaseFactory(module, applicationProvider, iCacheProvider);
    }

    /**
     * Static, so the module method can be called with arguments that are already resolved.
     */
    public static DBHelper provideDatabaseHelper$mvp_release(DataModule instance, BaseApplication application, ICache iCache) {
        // A null from the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideDatabaseHelper$mvp_release(application, iCache),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

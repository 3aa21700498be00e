/*
 * Dagger factory for RxCache. It takes a cache directory File from its provider and passes it to
 * DataModule.provideRxCache$mvp_release through the static helper, which rejects a null result.
 */
package com.dalnofen.library.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.rx_cache2.internal.RxCache;

import java.io.File;

import javax.inject.Provider;

public final class DataModule_ProvideRxCache$mvp_releaseFactory implements Factory<RxCache> {
    private final DataModule module;
    /**
     * Resolved inside get(), so the directory is only looked up when an RxCache is requested.
     */
    private final Provider<File> cacheDirectoryProvider;

    public DataModule_ProvideRxCache$mvp_releaseFactory(DataModule module,
                                                        Provider<File> cacheDirectoryProvider) {
        this.module = module;
        this.cacheDirectoryProvider = cacheDirectoryProvider;
    }

    @Override
    public RxCache get() {
        // Both the directory lookup and the module call run on every get().
        return provideRxCache$mvp_release(module, cacheDirectoryProvider.get());
    }

    public static DataModule_ProvideRxCache$mvp_releaseFactory create(DataModule module,
                                                                      Provider<File> cacheDirectoryProvider) {
        return new DataModule_ProvideRxCache$mvp_releaseFactory(module, cacheDirectoryProvider);
    }

    /**
     * Static, so code holding a directory can build the RxCache without creating a factory.
     */
    public static RxCache provideRxCache$mvp_release(DataModule instance, File cacheDirectory) {
        // checkNotNull makes a null RxCache from the module fail at once with this message.
        return Preconditions.checkNotNull(instance.provideRxCache$mvp_release(cacheDirectory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

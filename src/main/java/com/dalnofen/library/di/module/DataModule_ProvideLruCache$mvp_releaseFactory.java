/*
 * Dagger factory that produces the ICache by calling DataModule.provideLruCache$mvp_release, which
 * takes no dependencies.
 */
package com.dalnofen.library.di.module;

import com.dalnofen.library.data.cache.ICache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideLruCache$mvp_releaseFactory implements Factory<ICache> {
    private final DataModule module;

    public DataModule_ProvideLruCache$mvp_releaseFactory(DataModule module) {
        this.module = module;
    }

    @Override
    public ICache get() {
        // Each get() calls the module again, so this factory does not hold on to a cache instance.
        return provideLruCache$mvp_release(module);
    }

    public static DataModule_ProvideLruCache$mvp_releaseFactory create(DataModule module) {
        return new DataModule_ProvideLruCache$mvp_releaseFactory(module);
    }

    public static ICache provideLruCache$mvp_release(DataModule instance) {
        // A null ICache from the module triggers a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideLruCache$mvp_release(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

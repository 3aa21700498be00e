/*
 * Dagger factory for the File that DataModule.provideRxCacheDirectory$mvp_release derives from the
 * BaseApplication. It pulls the application from its provider on each get(). The File it returns
 * matches the Provider<File> type the RxCache factory takes.
 */
package com.dalnofen.library.di.module;

import com.dalnofen.library.base.BaseApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class DataModule_ProvideRxCacheDirectory$mvp_releaseFactory implements Factory<File> {
    private final DataModule module;
    /**
     * Kept as a provider, so the application is only fetched when a directory is requested.
     */
    private final Provider<BaseApplication> applicationProvider;

    public DataModule_ProvideRxCacheDirectory$mvp_releaseFactory(DataModule module,
                                                                 Provider<BaseApplication> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public File get() {
        // No value is cached, so each call asks the module for the directory again.
        return provideRxCacheDirectory$mvp_release(module, applicationProvider.get());
    }

    public static DataModule_ProvideRxCacheDirectory$mvp_releaseFactory create(DataModule module,
                                                                               Provider<BaseApplication> applicationProvider) {
        return new DataModule_ProvideRxCacheDirectory$mvp_releaseFactory(module, applicationProvider);
    }

    /**
     * Static, so a caller that already has the module and the application can get the directory
     * directly.
     */
    public static File provideRxCacheDirectory$mvp_release(DataModule instance,
                                                           BaseApplication application) {
        // A null File from the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideRxCacheDirectory$mvp_release(application),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

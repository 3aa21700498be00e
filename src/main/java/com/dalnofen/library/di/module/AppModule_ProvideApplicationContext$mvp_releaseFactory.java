/*
 * Dagger factory that supplies the BaseApplication by delegating to
 * AppModule.provideApplicationContext$mvp_release.
 */
package com.dalnofen.library.di.module;

import com.dalnofen.library.base.BaseApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationContext$mvp_releaseFactory implements Factory<BaseApplication> {
    private final AppModule module;

    public AppModule_ProvideApplicationContext$mvp_releaseFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public BaseApplication get() {
        // Calls the module method on every get(), so this factory itself caches nothing.
        return provideApplicationContext$mvp_release(module);
    }

    public static AppModule_ProvideApplicationContext$mvp_releaseFactory create(AppModule module) {
        return new AppModule_ProvideApplicationContext$mvp_releaseFactory(module);
    }

    public static BaseApplication provideApplicationContext$mvp_release(AppModule instance) {
        // checkNotNull throws a NullPointerException with this message when the module returns
        // null, so null never reaches a dependent.
        return Preconditions.checkNotNull(instance.provideApplicationContext$mvp_release(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

package com.dalnofen.library.di.module;

import com.dalnofen.library.base.BaseApplication;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the application. The provider keeps the name the Kotlin compiler gave this internal
 * method in the "mvp" module, which the generated factory calls.
 */
@Module
public class AppModule {
    private final BaseApplication application;

    public AppModule(BaseApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public BaseApplication provideApplicationContext$mvp_release() {
        return application;
    }
}

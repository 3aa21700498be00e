package com.dalnofen.library.di.component;

import com.dalnofen.library.data.HttpHelper;
import com.dalnofen.library.di.module.AppModule;
import com.dalnofen.library.di.module.DataModule;

import javax.inject.Singleton;

import dagger.Component;

/**
 * Application-wide component: the ActivityComponent and FragmentComponent depend on it for the
 * shared HttpHelper.
 */
@Singleton
@Component(modules = {AppModule.class, DataModule.class})
public interface AppComponent {

    HttpHelper httpHelper();
}

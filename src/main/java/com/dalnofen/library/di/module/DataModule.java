/*
 * Supplies data-layer singletons for one graph: a single ICache instance is shared by the HTTP and
 * database helpers, and the RxCache is built on a directory under the app's cache folder.
 */
package com.dalnofen.library.di.module;

import com.dalnofen.library.base.BaseApplication;
import com.dalnofen.library.data.DBHelper;
import com.dalnofen.library.data.HttpHelper;
import com.dalnofen.library.data.cache.ICache;
import com.dalnofen.library.data.cache.MemoryCache;

import java.io.File;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import io.rx_cache2.internal.RxCache;

/**
 * Data layer: cache, HTTP and database helpers. The providers keep the names the Kotlin compiler
 * gave these internal methods in the "mvp" module, which the generated factories call.
 */
@Module
public class DataModule {

    @Provides
    @Singleton
    public ICache provideLruCache$mvp_release() {
        // A MemoryCache with its default limit of 64 entries.
        return new MemoryCache();
    }

    @Provides
    @Singleton
    public HttpHelper provideHttpHelper$mvp_release(BaseApplication application, ICache iCache) {
        return new HttpHelper(application, iCache);
    }

    @Provides
    @Singleton
    public DBHelper provideDatabaseHelper$mvp_release(BaseApplication application, ICache iCache) {
        return new DBHelper(application, iCache);
    }

    @Provides
    @Singleton
    public File provideRxCacheDirectory$mvp_release(BaseApplication application) {
        File cacheDirectory = new File(application.getCacheDir(), "rxcache");
        // mkdirs returns false when the folder already exists; the result is ignored, so later
        // runs reuse the folder.
        cacheDirectory.mkdirs();
        return cacheDirectory;
    }

    @Provides
    @Singleton
    public RxCache provideRxCache$mvp_release(File cacheDirectory) {
        // Stores RxCache data in the directory supplied by the provider above.
        return new RxCache.Builder().persistence(cacheDirectory);
    }
}

/*
 * Sets up the global context holder, then builds the app-wide Dagger component from the app and
 * data modules. Subclasses supply the network base URL and request hook through overrides.
 */
package com.dalnofen.library.base;

import android.app.Application;

import com.dalnofen.library.data.IDataHelper;
import com.dalnofen.library.di.component.AppComponent;
import com.dalnofen.library.di.component.DaggerAppComponent;
import com.dalnofen.library.di.module.AppModule;
import com.dalnofen.library.di.module.DataModule;
import com.dalnofen.library.utils.AppContext;

/**
 * 应用基类：记下全局 Context，建好全局的 AppComponent（网络、缓存、数据库）。
 */
public class BaseApplication extends Application {

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        // Built once in onCreate; getAppComponent returns null before that.
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .dataModule(new DataModule())
                .build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * 网络请求的默认服务地址（系统属性 splash.api.baseUrl 优先）。
     */
    public String getBaseUrl() {
        return "";
    }

    /**
     * 每个网络请求前后的钩子，例如带上登录 token；默认没有。
     */
    public IDataHelper.RequestCall getRequestCall() {
        // Null means HttpHelper's secondary constructor passes no request hook.
        return null;
    }
}

/*
 * Holds an HttpHelper taken from the application's component, cast from the global context, when
 * an instance is built.
 */
package com.alrora.splash.manager;

import com.dalnofen.library.base.BaseApplication;
import com.dalnofen.library.data.HttpHelper;
import com.dalnofen.library.utils.AppContext;

public class ArticleHelper {
    HttpHelper httpHelper = ((BaseApplication) AppContext.get()).getAppComponent().httpHelper();
}

/*
 * Builds new Dagger activity and fragment components, each linked to the AppComponent of the
 * BaseApplication returned by AppContext.get() and given the caller's module; scoped objects are
 * shared only within one returned component.
 */
package com.alrora.splash.di;

import com.dalnofen.library.base.BaseApplication;
import com.dalnofen.library.di.module.ActivityModule;
import com.dalnofen.library.di.module.FragmentModule;
import com.dalnofen.library.utils.AppContext;
import com.alrora.splash.di.component.ActivityComponent;
import com.alrora.splash.di.component.DaggerActivityComponent;
import com.alrora.splash.di.component.DaggerFragmentComponent;
import com.alrora.splash.di.component.FragmentComponent;

public class DiHelper {

    /**
     * Throws ClassCastException if the application object is not a BaseApplication.
     */
    public static ActivityComponent getActivityComponent(ActivityModule activityModule){
        return DaggerActivityComponent
                .builder()
                .appComponent(((BaseApplication)AppContext.get()).getAppComponent())
                .activityModule(activityModule)
                .build();
    }

    /**
     * The fragment module only passes a null check in DaggerFragmentComponent's builder; it is not
     * kept.
     */
    public static FragmentComponent getFragmentComponent(FragmentModule fragmentModule){
        return DaggerFragmentComponent
                .builder()
                .appComponent(((BaseApplication)AppContext.get()).getAppComponent())
                .fragmentModule(fragmentModule)
                .build();
    }
    
}

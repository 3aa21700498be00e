package com.dalnofen.library.di.module;

import android.app.Activity;

import dagger.Module;

/**
 * Module of the activity component; it holds the activity being injected.
 */
@Module
public class ActivityModule {
    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    public Activity getActivity() {
        return mActivity;
    }
}

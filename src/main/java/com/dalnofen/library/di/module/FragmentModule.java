package com.dalnofen.library.di.module;

import androidx.fragment.app.Fragment;

import dagger.Module;

/**
 * Module of the fragment component; it holds the fragment being injected.
 */
@Module
public class FragmentModule {
    private final Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        this.mFragment = fragment;
    }

    public Fragment getFragment() {
        return mFragment;
    }
}

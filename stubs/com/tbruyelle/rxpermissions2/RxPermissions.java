// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), not served here.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;

/**
 * Asks for runtime permissions. Answers true at once when all are granted already; otherwise asks
 * the system through a headless fragment of the activity (added by the next pass of the fragment
 * manager) and answers whether all were granted.
 */
public class RxPermissions {
    static final String TAG = "RxPermissions";
    private final Context mContext;
    private final FragmentManager mFragmentManager;

    public RxPermissions(FragmentActivity activity) {
        mContext = activity;
        mFragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        mContext = fragment.requireContext();
        mFragmentManager = fragment.getChildFragmentManager();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(final String... permissions) {
        // as the library does, the fragment is added when the request is built, on the caller's
        // (main) thread: a request subscribed on another thread may not add it there
        final RxPermissionsFragment fragment = fragment();
        return Observable.defer(() -> {
            boolean allGranted = true;
            for (String permission : permissions) {
                allGranted &= isGranted(permission);
            }
            if (allGranted) {
                return Observable.just(true);
            }
            return fragment.request(permissions);
        });
    }

    private RxPermissionsFragment fragment() {
        RxPermissionsFragment fragment = (RxPermissionsFragment) mFragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            // commit, not commitNow: a request may come while the manager runs a transaction (a
            // tab's onHiddenChanged); the fragment asks the system once it is attached
            mFragmentManager.beginTransaction().add(fragment, TAG).commit();
        }
        return fragment;
    }
}

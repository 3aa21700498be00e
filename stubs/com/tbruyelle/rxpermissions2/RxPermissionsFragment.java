// Stand-in for RxPermissions' RxPermissionsFragment (com.tbruyelle.rxpermissions2), not served here.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/** A view-less fragment that makes the system request and receives its result. */
public class RxPermissionsFragment extends Fragment {
    private final Map<Integer, PublishSubject<Boolean>> mPending = new HashMap<>();
    private int mNextRequestCode = 42;

    Observable<Boolean> request(String[] permissions) {
        int requestCode = mNextRequestCode++;
        PublishSubject<Boolean> subject = PublishSubject.create();
        mPending.put(requestCode, subject);
        requestPermissions(permissions, requestCode);
        return subject;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PublishSubject<Boolean> subject = mPending.remove(requestCode);
        if (subject == null) {
            return;
        }
        boolean allGranted = grantResults.length == permissions.length;
        for (int result : grantResults) {
            allGranted &= result == PackageManager.PERMISSION_GRANTED;
        }
        subject.onNext(allGranted);
        subject.onComplete();
    }
}

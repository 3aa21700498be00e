// Stand-in for RxPermissions' RxPermissionsFragment (com.tbruyelle.rxpermissions2), not served here.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * A view-less fragment that makes the system request and receives its result; requests made before
 * it is attached are made once it is created.
 */
public class RxPermissionsFragment extends Fragment {
    private final Map<Integer, PublishSubject<Boolean>> mPending = new HashMap<>();
    private int mNextRequestCode = 42;

    /** Requests made before the fragment was attached, asked in onCreate. */
    private final Map<Integer, String[]> mQueued = new LinkedHashMap<>();

    Observable<Boolean> request(String[] permissions) {
        int requestCode = mNextRequestCode++;
        PublishSubject<Boolean> subject = PublishSubject.create();
        mPending.put(requestCode, subject);
        if (getHost() != null) {
            requestPermissions(permissions, requestCode);
        } else {
            mQueued.put(requestCode, permissions);
        }
        return subject;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (Map.Entry<Integer, String[]> queued : mQueued.entrySet()) {
            requestPermissions(queued.getValue(), queued.getKey());
        }
        mQueued.clear();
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

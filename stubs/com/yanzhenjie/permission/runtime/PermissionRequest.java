// Stand-in for AndPermission's runtime PermissionRequest (com.yanzhenjie.permission), see
// ../Action.java. The system request goes through the RxPermissions stand-in's headless fragment.
package com.yanzhenjie.permission.runtime;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Grants at once what is granted already. Otherwise shows the rationale first when the user
 * turned the request down before, then asks the system (from a FragmentActivity) and reports
 * onGranted with all the permissions, or onDenied with those still denied.
 */
public class PermissionRequest {
    private final Context mContext;
    private final List<String> mPermissions = new ArrayList<>();
    private Rationale<List<String>> mRationale;
    private Action<List<String>> mGranted;
    private Action<List<String>> mDenied;

    PermissionRequest(Context context, String[]... groups) {
        mContext = context;
        for (String[] group : groups) {
            mPermissions.addAll(Arrays.asList(group));
        }
    }

    public PermissionRequest rationale(Rationale<List<String>> rationale) {
        mRationale = rationale;
        return this;
    }

    public PermissionRequest onGranted(Action<List<String>> granted) {
        mGranted = granted;
        return this;
    }

    public PermissionRequest onDenied(Action<List<String>> denied) {
        mDenied = denied;
        return this;
    }

    public void start() {
        List<String> denied = denied();
        if (denied.isEmpty()) {
            report();
            return;
        }
        boolean explain = false;
        if (mContext instanceof Activity) {
            for (String permission : denied) {
                explain |= ((Activity) mContext).shouldShowRequestPermissionRationale(permission);
            }
        }
        if (explain && mRationale != null) {
            mRationale.showRationale(mContext, denied, new RequestExecutor() {
                @Override
                public void execute() {
                    request();
                }

                @Override
                public void cancel() {
                    report();
                }
            });
        } else {
            request();
        }
    }

    /**
     * From a context that is not a FragmentActivity, this stub reports the current state without
     * asking the system. AndPermission asks through its own activity from any context.
     */
    private void request() {
        if (!(mContext instanceof FragmentActivity)) {
            report();
            return;
        }
        new RxPermissions((FragmentActivity) mContext)
                .request(mPermissions.toArray(new String[0]))
                .subscribe(granted -> report());
    }

    private List<String> denied() {
        List<String> denied = new ArrayList<>();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    private void report() {
        List<String> denied = denied();
        if (denied.isEmpty()) {
            if (mGranted != null) {
                mGranted.onAction(mPermissions);
            }
        } else if (mDenied != null) {
            mDenied.onAction(denied);
        }
    }
}

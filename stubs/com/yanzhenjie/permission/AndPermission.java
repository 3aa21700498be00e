// Stand-in for AndPermission (com.yanzhenjie.permission), see Action.java.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.yanzhenjie.permission.runtime.Runtime;

/** Checks and requests runtime permissions. */
public final class AndPermission {
    private AndPermission() {
    }

    public static Options with(Context context) {
        return new Options(context);
    }

    public static boolean hasPermissions(Context context, String[]... permissions) {
        for (String[] group : permissions) {
            for (String permission : group) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Whether some of these permissions are denied for good: not granted, and no rationale may be shown. */
    public static boolean hasAlwaysDeniedPermission(Context context, String... deniedPermissions) {
        if (!(context instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) context;
        for (String permission : deniedPermissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                    && !activity.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    public static final class Options {
        private final Context mContext;

        Options(Context context) {
            mContext = context;
        }

        public Runtime runtime() {
            return new Runtime(mContext);
        }
    }
}

// Stand-in for AndPermission's runtime option (com.yanzhenjie.permission), see ../Action.java.
package com.yanzhenjie.permission.runtime;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class Runtime {
    private final Context mContext;

    public Runtime(Context context) {
        mContext = context;
    }

    public PermissionRequest permission(String[]... groups) {
        return new PermissionRequest(mContext, groups);
    }

    public SettingRequest setting() {
        return new SettingRequest(mContext);
    }

    /** Opens this app's page of the system settings, where the user can grant what was denied. */
    public static class SettingRequest {
        private final Context mContext;

        SettingRequest(Context context) {
            mContext = context;
        }

        public void start() {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", mContext.getPackageName(), null));
            if (!(mContext instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            mContext.startActivity(intent);
        }
    }
}

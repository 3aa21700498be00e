/*
 * Requests runtime permissions through AndPermission and reports the outcome to the caller's
 * PermissionListener. When the API level is 23 or higher and some permission is missing, the
 * result comes back later through the request's granted or denied callbacks. In every other case
 * onSuccess runs before the method returns.
 */
package com.alrora.splash.camera.util;

import android.content.Context;
import android.os.Build;

import com.yanzhenjie.permission.AndPermission;

public class PermissionUtils {

    /**
     * 当android系统版本大于等于23时，动态申请权限
     */
    public static void applicationPermissions(Context context, PermissionListener listener, String[]... permissions) {
        // Only API levels 23 and above go through a request. Below 23, the listener gets
        // onSuccess at once without any check.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!AndPermission.hasPermissions(context, permissions)) {
                // The rationale callback calls execute() at once, so no explanation is shown first
                // and the request goes straight to the system prompt.
                AndPermission.with(context)
                        .runtime()
                        .permission(permissions)
                        .rationale((rationaleContext, data, executor) ->
                                executor.execute()
                        )
                        .onGranted(data ->
                                listener.onSuccess(context)
                        )
                        .onDenied(data ->
                                listener.onFailed(context)
                        )
                        .start();
            } else {
                // Everything is already granted, so no dialog is shown and success is reported at
                // once.
                listener.onSuccess(context);
            }
        } else {
            listener.onSuccess(context);
        }
    }


    /**
     * 判断权限申请的回调接口
     */
    public interface PermissionListener {
        /**
         * 权限申请成功，已经授权
         */
        void onSuccess(Context context);

        /**
         * 权限申请失败
         */
        void onFailed(Context context);
    }
}

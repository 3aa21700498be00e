// Stand-in for AndPermission's Action (com.yanzhenjie.permission): built on the old support
// library, the served AndPermission 2.0.0-rc12 can't run beside AndroidX.
package com.yanzhenjie.permission;

/** Receives the permissions a request granted or denied. */
public interface Action<T> {
    void onAction(T data);
}

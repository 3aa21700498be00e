// Stand-in for AndPermission's Rationale (com.yanzhenjie.permission), see Action.java.
package com.yanzhenjie.permission;

import android.content.Context;

/** Explains a request the user turned down before; the executor goes on or cancels. */
public interface Rationale<T> {
    void showRationale(Context context, T data, RequestExecutor executor);
}

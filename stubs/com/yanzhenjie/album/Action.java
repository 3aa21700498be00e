// Stand-in for Album's Action (com.yanzhenjie.album): built on the old support library, the served
// Album 2.1.3 can't run beside AndroidX.
package com.yanzhenjie.album;

import androidx.annotation.NonNull;

/** Receives the result of a choice or camera shot, or the reason of a cancel. */
public interface Action<T> {
    void onAction(@NonNull T result);
}

// Stand-in for AndPermission's RequestExecutor (com.yanzhenjie.permission), see Action.java.
package com.yanzhenjie.permission;

/** Handed to a rationale: go on with the request, or give it up. */
public interface RequestExecutor {
    void execute();

    void cancel();
}

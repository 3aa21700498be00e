// Stand-in for RxCache (io.rx_cache2), not served here: the type the base library's dagger
// module provides; no caller reads through it.
package io.rx_cache2.internal;

import java.io.File;

public final class RxCache {
    private RxCache() {
    }

    public static final class Builder {
        /** A cache kept in this directory. */
        public RxCache persistence(File cacheDirectory) {
            return new RxCache();
        }
    }
}

// Stand-in for RxCache 2 (io.rx_cache2.internal.RxCache, github.com/VictorAlbertos/RxCache),
// which no registry here serves. Only what the app calls: DataModule builds one on a directory.
package io.rx_cache2.internal;

import java.io.File;

public final class RxCache {
    private final File cacheDirectory;

    private RxCache(File cacheDirectory) {
        this.cacheDirectory = cacheDirectory;
    }

    public File getCacheDirectory() {
        return cacheDirectory;
    }

    public static final class Builder {
        /** The real builder also takes a Jolyglot JSON adapter; this one keeps the directory. */
        public RxCache persistence(File cacheDirectory) {
            if (cacheDirectory == null || !cacheDirectory.isDirectory() && !cacheDirectory.mkdirs()) {
                throw new IllegalArgumentException("cache directory can not be used: " + cacheDirectory);
            }
            return new RxCache(cacheDirectory);
        }
    }
}

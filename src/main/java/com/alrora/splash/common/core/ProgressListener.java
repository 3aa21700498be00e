/*
 * Callback with a single method taking a string, bytes read, total length and a done flag.
 */
package com.alrora.splash.common.core;

public interface ProgressListener {
    void update(String s,long bytesRead, long contentLength, boolean done);
}

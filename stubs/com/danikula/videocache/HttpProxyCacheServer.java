// Stand-in for videocache's HttpProxyCacheServer (com.danikula.videocache), not served here.
// The real server proxies a video through a local socket and caches it on disk; this one has no
// proxy, so the player streams straight from the origin.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    private final Context context;

    public HttpProxyCacheServer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The address the player opens for {@code url}: here the url itself. */
    public String getProxyUrl(String url) {
        return url;
    }
}

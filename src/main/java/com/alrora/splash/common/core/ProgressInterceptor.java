/*
 * Wraps each answer's body so reading it goes through a counting source: intercept swaps in
 * ProgressBody, whose source is built on first use, and every read reports the running total to
 * the listener. The listener is called on whatever thread reads the body.
 */
package com.alrora.splash.common.core;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * OkHttp interceptor that reports a download's progress: as the answer's body is read, the
 * listener gets the URL, the bytes read so far, the body's length (-1 when unknown) and whether
 * the body is finished.
 */
public class ProgressInterceptor implements Interceptor {

    private final ProgressListener listener;

    public ProgressInterceptor(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        // An answer without a body passes through unchanged.
        if (body == null) {
            return response;
        }
        String url = chain.request().url().toString();
        return response.newBuilder().body(new ProgressBody(url, body, listener)).build();
    }

    private static final class ProgressBody extends ResponseBody {
        private final String url;
        private final ResponseBody body;
        private final ProgressListener listener;
        private BufferedSource source;

        ProgressBody(String url, ResponseBody body, ProgressListener listener) {
            this.url = url;
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Built once, so repeated source() calls share one buffer and one running total.
            if (source == null) {
                source = Okio.buffer(counting(body.source()));
            }
            return source;
        }

        private Source counting(Source delegate) {
            return new ForwardingSource(delegate) {
                private long total;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    // The end-of-stream -1 is not added, so the total stays equal to the bytes
                    // read.
                    total += read != -1 ? read : 0;
                    // A 1000-byte body read as 600 then 400 reports 600/1000 false, then 1000/1000
                    // false, and on the final -1, 1000/1000 true.
                    listener.update(url, total, body.contentLength(), read == -1);
                    return read;
                }
            };
        }
    }
}

/*
 * Streams an HTTP response body into a file with OkHttp, using one client shared by all downloads.
 * download builds the request and enqueues it. The callback then either reports the failure or
 * copies the body into the file in 8 KB chunks while computing percent progress. Each path shown
 * ends in either onFail or onFinish on the DownloadListener.
 */
package com.alrora.splash.utils.updateUtils;


import com.alrora.splash.common.core.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file (the update package) to a path on a background thread. The listener is
 * called on that thread: onStart, onProgress with whole percents as they change, then onFinish
 * with the path or onFail with the reason.
 */
public class DownloadUtil {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void download(String url, String path, DownloadListener listener) {
        Request request;
        // Request.Builder.url throws a runtime exception for an unusable address, so the problem
        // is reported through onFail before any network call.
        try {
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            listener.onFail("下载地址无效");
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFail("下载失败：" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    listener.onFail("下载失败：" + response.code());
                    // The response is closed on this early return too, which releases its
                    // connection.
                    response.close();
                    return;
                }
                listener.onStart();
                File file = new File(path);
                File parent = file.getParentFile();
                // Missing parent directories are created. If that does not work, opening the
                // FileOutputStream throws and the error reaches onFail.
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                // contentLength is -1 when the server sends no length; in that case, as with 0, no
                // progress is reported at all.
                long total = body.contentLength();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int lastProgress = -1;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        if (total > 0) {
                            // done * 100 is computed as a long before dividing; for example, 4096
                            // of 8192 bytes gives 50. onProgress fires once per new whole percent,
                            // not once per chunk.
                            int progress = (int) (done * 100 / total);
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                listener.onProgress(progress);
                            }
                        }
                    }
                    out.flush();
                } catch (IOException e) {
                    listener.onFail("下载失败：" + e.getMessage());
                    // Returning here skips onFinish. The finally block still closes the response,
                    // and any partly written file stays at path.
                    return;
                } finally {
                    response.close();
                }
                // Reached only after try-with-resources has closed both streams, so the file is
                // fully written when the listener gets its path.
                listener.onFinish(file.getAbsolutePath());
            }
        });
    }
}

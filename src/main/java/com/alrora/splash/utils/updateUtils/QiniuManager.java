package com.alrora.splash.utils.updateUtils;

import android.content.Context;
import android.widget.Toast;

import com.alrora.splash.app.data.net.XBaseSubscriber;
import com.alrora.splash.app.data.net.XBaseSubscriberListener;
import com.alrora.splash.modle.ApiService;
import com.alrora.splash.modle.bean.QiniuTokenBean;
import com.dalnofen.library.base.BaseApplication;
import com.dalnofen.library.data.net.NetError;
import com.dalnofen.library.utils.AppContext;
import com.dalnofen.library.utils.rx.RxUtil;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadOptions;
import com.qiniu.android.storage.UploadManager;

/**
 * Uploads files to Qiniu storage. buildQiniuToken fetches an upload token from the server
 * (ApiService.getQiniuToken); upload then sends a file under a key with that token through the
 * Qiniu SDK. The system property splash.upload.host ("host:port", optionally with http:// or
 * https://) sends uploads to that host instead of Qiniu's own zone; files then always go as one
 * form upload (multipart POST of token, key and file).
 */
public class QiniuManager {
    public static final String UPLOAD_HOST_PROPERTY = "splash.upload.host";
    private static volatile QiniuManager instance;

    private volatile String token;
    private UploadManager uploadManager;
    private String uploadManagerHost;

    public interface OnGetTokenCallback {
        void onGetTokenSuccess();

        void onGetTokenFailed();
    }

    private QiniuManager() {
    }

    public static QiniuManager getInstance() {
        if (instance == null) {
            synchronized (QiniuManager.class) {
                if (instance == null) {
                    instance = new QiniuManager();
                }
            }
        }
        return instance;
    }

    /** Fetches a fresh upload token; the callback runs on the main thread. */
    public void buildQiniuToken(Context context, OnGetTokenCallback callback) {
        ((BaseApplication) AppContext.get()).getAppComponent().httpHelper()
                .createApi(ApiService.class).getQiniuToken()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new XBaseSubscriber<QiniuTokenBean>(new XBaseSubscriberListener<QiniuTokenBean>() {
                    @Override
                    public void onSuccess(QiniuTokenBean data) {
                        if (data == null || data.getToken() == null || data.getToken().isEmpty()) {
                            failed(context, callback);
                            return;
                        }
                        token = data.getToken();
                        callback.onGetTokenSuccess();
                    }

                    @Override
                    public void onFail(NetError error) {
                        super.onFail(error);
                        failed(context, callback);
                    }
                }));
    }

    private static void failed(Context context, OnGetTokenCallback callback) {
        if (context != null) {
            Toast.makeText(context, "获取上传凭证失败", Toast.LENGTH_SHORT).show();
        }
        callback.onGetTokenFailed();
    }

    /** Uploads the file at path under key with the last token; handler runs on the main thread. */
    public void upload(String key, String path, UpCompletionHandler handler) {
        upload(key, path, handler, null);
    }

    /** As above, reporting the share sent so far (0 to 1) to progress. */
    public void upload(String key, String path, UpCompletionHandler handler, UpProgressHandler progress) {
        uploadManager().put(path, key, token, handler,
                progress == null ? null : new UploadOptions(null, null, false, progress, null));
    }

    private synchronized UploadManager uploadManager() {
        String host = System.getProperty(UPLOAD_HOST_PROPERTY, "");
        if (uploadManager == null || !host.equals(uploadManagerHost)) {
            Configuration.Builder builder = new Configuration.Builder();
            if (!host.isEmpty()) {
                String domain = host.replaceFirst("^https?://", "").replaceAll("/+$", "");
                builder.zone(new FixedZone(new String[]{domain}))
                        .useHttps(host.startsWith("https://"))
                        .putThreshhold(Integer.MAX_VALUE);
            }
            uploadManager = new UploadManager(builder.build());
            uploadManagerHost = host;
        }
        return uploadManager;
    }
}

/*
 * Publishes a post from media the user picked, and the first selected item's MIME type chooses
 * between an image path and a video path. Images, plus an optional attachment, are uploaded
 * directly to Qiniu. A video is first read with MediaMetadataRetriever, then transcoded by FFmpeg
 * to a short side of at most 720, at most 30 fps and a duration-based bitrate cap, and then
 * uploaded with a cover frame and an optional attachment. Each upload writes its URL into the
 * shared AddArticleRequest and emits "" or "error", and insertrticle sends the course or article
 * request only after every upload succeeded. attachView must run first, since it creates the
 * progress dialog that every step uses.
 */
package com.alrora.splash.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.danikula.videocache.file.Md5FileNameGenerator;
import com.dalnofen.library.base.BaseApplication;
import com.dalnofen.library.base.XPresenter;
import com.dalnofen.library.data.HttpHelper;
import com.dalnofen.library.data.net.NetError;
import com.dalnofen.library.utils.AppContext;
import com.dalnofen.library.utils.rx.RxUtil;
import com.alrora.splash.app.Constants;
import com.alrora.splash.app.data.net.XBaseSubscriber;
import com.alrora.splash.app.data.net.XBaseSubscriberListener;
import com.alrora.splash.common.rx.RxProgress;
import com.alrora.splash.common.util.DialogManager;
import com.alrora.splash.common.util.ProgressDialog;
import com.alrora.splash.modle.ApiService;
import com.alrora.splash.modle.UploadFileRemoteDataService;
import com.alrora.splash.modle.bean.AddArticleRequest;
import com.alrora.splash.modle.bean.FileInfo;
import com.alrora.splash.modle.bean.request.PublishCourseRequest;
import com.alrora.splash.presenter.contract.IUploadFileContract;
import com.alrora.splash.utils.ExifUtil;
import com.alrora.splash.utils.Logs;
import com.alrora.splash.utils.updateUtils.QiniuManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.json.JSONObject;

public class UploadFilePresenter extends XPresenter<IUploadFileContract.IView> implements IUploadFileContract.IPresenter {

    private static final String TAG = "UploadFilePresenter";

    /**
     * Injected through the constructor and only stored in the shown code.
     */
    private UploadFileRemoteDataService mUploadFileRemoteDataService;
    Context mContext;

    /**
     * Taken from the application component when the presenter is built; insertrticle uses it to
     * create the ApiService for the final publish call.
     */
    HttpHelper httpHelper = ((BaseApplication) AppContext.get()).getAppComponent().httpHelper();
    /**
     * Progress dialog shared by transcoding, upload progress and failure handling; created in
     * attachView, dismissed and cleared in detachView.
     */
    ProgressDialog dialog;
    /**
     * Held so detachView can dispose a running transcode.
     */
    private RxFFmpegSubscriber mTranscodeSubscriber;
    /**
     * Success counter for the current merge in insertrticle, which resets it at the start of each
     * call.
     */
    int count = 0;//用于记录上传oss文件的个数
    /**
     * Set by handleVideo to the source video's duration in milliseconds.
     */
    private int videoTimeLength = 0;


    @Inject
    public UploadFilePresenter(UploadFileRemoteDataService uploadFileRemoteDataService) {
        mUploadFileRemoteDataService = uploadFileRemoteDataService;
    }

    /**
     * Caches the view's context and builds the dialog once per attach; later steps call methods on
     * dialog, so this must precede any upload request.
     */
    @Override
    public void attachView(IUploadFileContract.IView iView) {
        super.attachView(iView);
        mContext = getV().getAContext();
        dialog = DialogManager.getInstance().createProgressLoadingDialog(getV().getAContext());
    }

    /**
     * The transcode is disposed before the dialog is cleared, so its callbacks stop reaching the
     * dialog.
     */
    @Override
    public void detachView() {
        super.detachView();
        if (mTranscodeSubscriber != null) {
            mTranscodeSubscriber.dispose();
            mTranscodeSubscriber = null;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }


    /**
     * Returns silently on a null or empty selection. Only the first item's MIME type is checked,
     * so a mixed selection is routed by its first entry, and a type containing neither "video" nor
     * "image" does nothing.
     */
    @Override
    public void requestUploadWork(AddArticleRequest requestBodyMap, Integer fileType, List<LocalMedia> selectList, List<String> file) {
        if (selectList == null || selectList.size() == 0) {
            return;
        }
        String pictureType = selectList.get(0).getMimeType().toLowerCase();
        if (pictureType.contains("video")) {
            handleVideo(requestBodyMap, fileType, selectList, file);
        } else if (pictureType.contains("image")) {
            handleImage(requestBodyMap, fileType, selectList, file);
        }
    }

    /**
     * 处理图片
     *
     * @param request
     * @param fileType
     * @param file
     */
    private void handleImage(AddArticleRequest request, Integer fileType, List<LocalMedia> selectList, List<String> file) {


        // One deferred upload per selected item; nothing is sent until insertrticle subscribes to
        // the merged set.
        List<Observable<String>> observables = new ArrayList<>();
        for (int i = 0, lenth = selectList.size(); i < lenth; i++) {
            // The i-th selected item is paired with the i-th FileInfo, so the request's file list
            // must hold at least as many entries as selectList.
            FileInfo fileInfo = request.getFileInfoList().get(i);
            String path = fileInfo.getFilePath();//上传图片路径
            String fileName = fileInfo.getFileName();// 上传的文件名称.
            // The folder comes from the first FileInfo for every image: type 10 goes under
            // "client/study/", any other type under "client/article/", e.g.
            // "client/article/picture/a.jpg".
            String nameSpace = request.getFileInfoList().get(0).getFileType() == 10 ? "client/study/" : "client/article/";//区分上传路径

            Observable<String> beanObservable = Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    QiniuManager.getInstance().upload(nameSpace +  "picture/" + fileName, path, new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            Logs.e("上传", info.toString());
                            if (info.isOK()) {
                                // On success the stored URL is the response's readBaseUrl joined
                                // to its key; on failure "error" is emitted, which stops the
                                // publish in insertrticle.
                                fileInfo.setFileUrl(response.optString("readBaseUrl") +response.optString("key"));
                                emitter.onNext("");
                            } else {
                                emitter.onNext("error");
                            }
                            // onComplete follows either outcome, so each source emits exactly one
                            // value, which insertrticle's counter relies on.
                            emitter.onComplete();

                        }
                    });
                }
            }).subscribeOn(Schedulers.io());
            observables.add(beanObservable);
        }

        //附件处理
        if (!file.isEmpty()) {
            File linkFile = new File(file.get(0));
            // A provisional link built from Constants.IMAGE_URL; the upload callback replaces it
            // with the returned URL on success.
            request.enclosureLink.get(0).link = Constants.IMAGE_URL + "client/enclosure/" + linkFile.getName();
            Observable<String> beanObservable = Observable.create(emitter -> QiniuManager.getInstance().upload("client/enclosure/" + linkFile.getName(), linkFile.getAbsolutePath(), new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    if (info.isOK()) {
                        request.enclosureLink.get(0).link = response.optString("readBaseUrl") + response.optString("key");
                        emitter.onNext("");
                    } else {
                        emitter.onNext("error");
                    }
                    emitter.onComplete();
                }
            }));
            observables.add(beanObservable);
        }

        // With three images and an attachment there are four sources, and all four must report
        // success before anything is published.
        insertrticle(observables.toArray(new Observable[]{}), request);
    }

    /**
     * 处理视频
     *
     * @param requestBodyMap
     * @param fileType
     * @param selectList
     */
    void handleVideo(AddArticleRequest requestBodyMap, Integer fileType, List<LocalMedia> selectList, List<String> file) {
        // Only the first FileInfo is used, so a video post carries a single video.
        FileInfo fileInfo = requestBodyMap.getFileInfoList().get(0);
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        String video = fileInfo.getFilePath();
        retr.setDataSource(video);
        // Each metadata value is parsed directly, so a missing height, width, duration, bitrate or
        // frame count throws here, before the dialog is shown.
        int height = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)); // 视频高度
        int width = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)); // 视频宽度
        int length = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)); // 视频长度
        int bitrate = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)); // 视频比特率，即 bps
        float frameCount = Float.parseFloat(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT)); // 视频总帧数
        String rotation = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION); // 视频旋转度数，如 0, 90, 180
        // Duration is in milliseconds, as are length and sr below.
        videoTimeLength = length;
        float fps;
        // In the fallback the division by 1000 is integer: 900 frames over 30500 ms gives 900 / 30
        // = 30 fps.
        try {
            fps = Float.parseFloat(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE)); // 帧率，即 fps
        } catch (Exception e) {
            e.printStackTrace();
            // 取不到帧率时用总帧数除以时长（秒）估算
            fps = frameCount / (length / 1000);
        }

        // 获取经纬度信息
        String locationInfo = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_LOCATION);
        if (!TextUtils.isEmpty(locationInfo)) {

            // 查找经纬度分隔符的位置（开头的纬度符号不算分隔符）
            int separatorIndex = locationInfo.lastIndexOf('-');

            // For "+12.34-056.78/" the last '-' is at index 6, giving latitude "+12.34" and
            // longitude "-056.78"; for "-12.34+056.78/" the only '-' is at index 0, so the last
            // '+' is used instead.
            if (separatorIndex <= 0) {
                separatorIndex = locationInfo.lastIndexOf('+');
            }

            if (separatorIndex != -1) {
                // 获取经纬度
                String latitudeStr = locationInfo.substring(0, separatorIndex);
                // Only the trailing '/' is removed from the longitude, and both parts keep their
                // leading sign.
                String longitudeStr = locationInfo.substring(separatorIndex).replace("/", "");
                fileInfo.setLatitude(latitudeStr);
                fileInfo.setLongitude(longitudeStr);
            }
        }
        // The creation time is read from the source file, before the path is switched to the
        // transcoded copy.
        fileInfo.setTagDatetime(ExifUtil.INSTANCE.getCreationTime(video));


        Logs.e("视频信息", bitrate + "//" + length + "//" + width + "//" + height + "//" + rotation);
        // The retriever is released before the long transcode starts and is not used again in this
        // method.
        try {
            retr.release();
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
        // These 720 defaults are always replaced by one of the four branches below.
        int sw = 720;//视频最终宽度
        int sh = 720;//视频最终高度
        int sf;//视频最终帧率
        int sb;//视频最终比特率
        int sr = length;//视频时长
        dialog.setTitle("视频转码中");
        dialog.show();
        // b is the source bitrate in units of 1024 bps and is passed as ffmpeg's k value unless a
        // cap below lowers it; e.g. 4000000 bps gives 3906.
        int b = bitrate / 1024;
        sb = b;
        // The cast truncates, so 29.97 fps becomes 29.
        sf = (int) fps;

        // For a 90 or 270 degree rotation the stored width and height are swapped when choosing
        // the output size.
        if ("90".equalsIgnoreCase(rotation) || "270".equalsIgnoreCase(rotation)) {
            //旋转90/270度的视频
            if (height > width) {
                if (width <= 720) {
                    sw = height;
                    sh = width;
                } else {
                    sh = 720;
                    // The short side is scaled to 720 and the long side rounded up: a stored
                    // 1080x1920 frame rotated 90 degrees gives sh 720 and sw ceil(1920*720/1080) =
                    // 1280.
                    sw = (int) Math.ceil(height * 720.0 / width);
                }
            } else {
                if (height <= 720) {
                    sw = height;
                    sh = width;
                } else {
                    sw = 720;
                    sh = (int) Math.ceil(width * 720f / height);
                }
            }
        } else {
            //未旋转的视频
            if (height > width) {
                // A short side of 720 or less keeps the source size; a larger one is scaled to 720
                // with the aspect ratio kept.
                if (width <= 720) {
                    sw = width;
                    sh = height;
                } else {
                    sw = 720;
                    sh = (int) Math.ceil(height * 720f / width);
                }
            } else {
                if (height <= 720) {
                    sw = width;
                    sh = height;
                } else {
                    sh = 720;
                    // E.g. an unrotated 1920x1080 video gives sh 720 and sw ceil(1920*720/1080) =
                    // 1280.
                    sw = (int) Math.ceil(width * 720f / height);
                }
            }
        }

        // Frame rates above 30 are capped at 30; lower rates pass through truncated.
        if (fps > 30) {
            sf = 30;
        }

        // 按视频时长限制码率并选择编码速度
        String preset;
        // By duration: over 5 minutes caps at 800k with superfast, over 3 minutes at 2048k with
        // veryfast, over 1 minute at 2048k once the source exceeds 2621440 bps with fast,
        // otherwise at 3072k with medium. The checks compare raw bps, while sb is in k units.
        if (sr > 300000) {
            if (bitrate > 102400 * 8) {
                sb = 102400 * 8 / 1024;
            }
            preset = "superfast";
        } else if (sr > 180000) {
            if (bitrate > 256 * 1024 * 8) {
                sb = 256 * 1024 * 8 / 1024;
            }
            preset = "veryfast";
        } else if (sr > 60000) {
            // E.g. a 2-minute clip at 4000000 bps lands here: 4000000 > 2621440, so sb becomes
            // 2048 and the preset is fast.
            if (bitrate > 320 * 1024 * 8) {
                sb = 256 * 1024 * 8 / 1024;
            }
            preset = "fast";
        } else {
            if (bitrate > 384 * 1024 * 8) {
                sb = 384 * 1024 * 8 / 1024;
            }
            preset = "medium";
        }
        // Output goes to a "wukong" folder on external storage, named by Md5FileNameGenerator from
        // the source path, so the same source gets the same output path and -y lets ffmpeg
        // overwrite it.
        String basePath = Environment.getExternalStorageDirectory().getPath() + "/wukong";
        String path = basePath + "/" + new Md5FileNameGenerator().generate(video);
        File cacheFile = new File(basePath);
        // mkdir creates only this one directory level.
        if (!cacheFile.exists() || !cacheFile.isDirectory()) {
            cacheFile.mkdir();
        }
        String cmd = "ffmpeg -y -i %s -vf scale=%s:%s -b %sk -r %s -vcodec libx264 -preset %s %s";
        // targetFile is the full command as one string and is only logged.
        String targetFile = String.format(cmd,
                video,
                sw, sh, sb, sf,
                preset,
                path
        );
        // 输入路径单独填入参数，避免路径中的空格把参数拆开
        String[] split = String.format(cmd, "-", sw, sh, sb, sf, preset, path).split(" ");
        // The template splits so that token 3 is the "-" after "-i"; putting the raw path there
        // keeps the input as one argument.
        split[3] = video;
        Logs.e("视频信息", targetFile);
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(split)
                .subscribe(mTranscodeSubscriber = new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        dialog.setProgress(100);
                        dialog.setContent("转码进度100%");
                        dialog.dismiss();
                        ToastUtils.showLong("视频处理成功");
                        // Switches the FileInfo to the transcoded file and stores the duration in
                        // whole seconds (30500 ms gives 30) before uploading.
                        fileInfo.setFilePath(path);
                        fileInfo.setVideoDuration(length / 1000);
                        uploadVideoToOss(requestBodyMap, fileType, selectList, file);
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        // Only values from 0 to 100 reach the dialog.
                        if (progress >= 0 && progress <= 100) {
                            dialog.setProgress(progress);
                            dialog.setContent(progress + "%");
                        }
                    }

                    // Cancel and error both end the flow here: the dialog closes and nothing is
                    // uploaded or published.
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                        ToastUtils.showLong("视频处理已取消");
                    }

                    @Override
                    public void onError(String message) {
                        dialog.dismiss();
                        ToastUtils.showLong("视频处理失败" + message);
                    }
                });
    }

    /**
     * 视频转码成功上传视频文件oss
     *
     * @param requestBodyMap
     * @param fileType
     * @param selectList
     * @param file
     */
    void uploadVideoToOss(AddArticleRequest requestBodyMap, Integer fileType, List<LocalMedia> selectList, List<String> file) {
        // Runs only after a finished transcode, when FileInfo 0's path points at the transcoded
        // file.
        List<Observable<String>> observables = new ArrayList<>();
        FileInfo fileInfo = requestBodyMap.getFileInfoList().get(0);
        String path = fileInfo.getFilePath();//上传视频路径
        String fileName = fileInfo.getFileName();// 上传的文件名称.
        // Type 10 uploads to "client/study/video/", any other type to "client/article/video/".
        String nameSpace = fileInfo.getFileType() == 10 ? "client/study/" : "client/article/";//区分上传路径
        dialog.setTitle("视频上传中");
        dialog.show();
        Observable<String> beanObservable = Observable.<String>create(emitter -> QiniuManager.getInstance().upload(nameSpace + "video/" + fileName, path, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    fileInfo.setFileUrl(response.optString("readBaseUrl") + response.optString("key"));
                    emitter.onNext("");
                } else {
                    emitter.onNext("error");
                }
                emitter.onComplete();

            }
        }, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                // percent is a fraction, e.g. 0.425 gives 42; the video, cover and attachment
                // uploads all write to this one dialog, so their progress can interleave.
                int v = (int) (percent * 100);
                if (v >= 0 && v <= 100) {
                    dialog.setTitle("视频上传中");
                    dialog.setProgress(v);
                    dialog.setContent(v + "%");
                }
            }
        })).subscribeOn(Schedulers.io());
        observables.add(beanObservable);

        //处理视频宽度和高度
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        String video = fileInfo.getFilePath();
        // Metadata is read again from the transcoded file, so the stored width and height are the
        // output size, not the source size.
        retr.setDataSource(video);
        String height = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT); // 视频高度
        String width = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH); // 视频宽度
        String rotation = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION); // 视频旋转度数，如 0, 90, 180
        // One frame is taken for the cover before the retriever is released.
        Bitmap frame = retr.getFrameAtTime();
        try {
            retr.release();
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
        // E.g. a stored 1280x720 video at 90 degrees is saved as width 720 and height 1280.
        if ("90".equalsIgnoreCase(rotation) || "270".equalsIgnoreCase(rotation)) {
            // 旋转90/270度时宽高互换
            fileInfo.setFileWidth(Integer.parseInt(height));
            fileInfo.setFileHeight(Integer.parseInt(width));
        } else {
            fileInfo.setFileWidth(Integer.parseInt(width));
            fileInfo.setFileHeight(Integer.parseInt(height));
        }

        // 视频封面
        File coverFile = getFile(new File(video).getParent(), frame);
        fileInfo.setFileCover(Constants.IMAGE_URL + "client/cover/" + coverFile.getName());
        Observable<String> coverObservable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                QiniuManager.getInstance().upload("client/cover/" + coverFile.getName(), coverFile.getAbsolutePath(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (info.isOK()) {
                            fileInfo.setFileCover(response.optString("readBaseUrl") + response.optString("key"));
                            emitter.onNext("");
                        } else {
                            emitter.onNext("error");
                        }
                        emitter.onComplete();

                    }
                }, new UpProgressHandler() {
                    @Override
                    public void progress(String key, double percent) {
                        int v = (int) (percent * 100);
                        if (v >= 0 && v <= 100) {
                            dialog.setTitle("视频上传中");
                            dialog.setProgress(v);
                            dialog.setContent(v + "%");
                        }
                    }
                });
            }
        }).subscribeOn(Schedulers.io());
        // An empty cover file, which getFile leaves when writing fails, adds a ready "error" so
        // the whole publish fails rather than posting without a cover.
        observables.add(coverFile.length() > 0 ? coverObservable : Observable.just("error"));


        //附件处理
        if (!file.isEmpty()) {
            File linkFile = new File(file.get(0));
            Observable<String> beanObservable2 = Observable.create(emitter -> QiniuManager.getInstance().upload("client/enclosure/" + linkFile.getName(), linkFile.getAbsolutePath(), new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    if (info.isOK()) {
                        requestBodyMap.enclosureLink.get(0).link = response.optString("readBaseUrl") + response.optString("key");
                        emitter.onNext("");
                    } else {
                        emitter.onNext("error");
                    }
                    emitter.onComplete();
                }
            }, new UpProgressHandler() {
                @Override
                public void progress(String key, double percent) {
                    int v = (int) (percent * 100);
                    if (v >= 0 && v <= 100) {
                        dialog.setProgress(v);
                        dialog.setContent(v + "%");
                    }
                }
            }));
            observables.add(beanObservable2);
        }


        // Video, cover and the optional attachment give insertrticle two or three sources.
        insertrticle(observables.toArray(new Observable[]{}), requestBodyMap);

    }

    /**
     * Writes the bitmap as a JPEG at quality 75 under a random 32-character uppercase name in the
     * given folder. Errors are printed and swallowed, so the returned file may be empty or absent,
     * and callers check its length; a null bitmap fails after createNewFile and leaves an empty
     * file.
     */
    public File getFile(String path, Bitmap bitmap) {
        String imgPath = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        File file = new File(path, imgPath + ".jpg");

        try {
            file.createNewFile();

            // 文件输出流
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // 压缩图片
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // The image is compressed into memory first, then copied to the file in 8 KB
                // chunks.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 75, baos);
                InputStream is = new ByteArrayInputStream(baos.toByteArray());
                int len = 0;
                byte[] buf = new byte[8 * 1024];
                // 写入到文件中
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
            } finally {
                // The stream is closed even when compression or writing throws.
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;


    }

    /**
     * Subscribes to every upload source at once and publishes a single time after all of them
     * succeed.
     */
    void insertrticle(Observable<String>[] observables, AddArticleRequest requestBodyMap) {
        // Reset so each publish counts from zero.
        count = 0;
        Observable.mergeArray(observables).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(state -> {
                    // A failed upload shows a toast, closes the dialog and is dropped without
                    // counting, so count can no longer reach observables.length and nothing is
                    // published.
                    if ("error".equals(state)) {
                        ToastUtils.showShort("发布失败, 请稍后重试!");
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        return false;
                    }
                    count++;
                    // Only the value that brings count up to the number of sources passes, e.g.
                    // with 3 sources the third success triggers the one publish.
                    return count >= observables.length;
                }).compose(RxProgress.observablebindToLifecycle2(getV().getAContext())).subscribe(new Consumer<String>() {
            @Override
            public void accept(String state) throws Exception {
                // A non-null enclosureLink selects the course request; otherwise the article
                // request is sent.
                if (requestBodyMap.enclosureLink != null) {
                    // 课程添加
                    PublishCourseRequest publishCourseRequest = new PublishCourseRequest();
                    // The article's content and title become the course's study content and title,
                    // and only the first FileInfo's cover and URL become its single video.
                    publishCourseRequest.setPrice(requestBodyMap.getPrice());
                    publishCourseRequest.setStudyContent(requestBodyMap.getArticleContent());
                    publishCourseRequest.setStudyTitle(requestBodyMap.getArticleTitle());
                    publishCourseRequest.setTypeId(requestBodyMap.getTypeId());
                    publishCourseRequest.setTypeName(requestBodyMap.typeName);
                    PublishCourseRequest.VideoBean videoBean = new PublishCourseRequest.VideoBean();
                    videoBean.setFileCover(requestBodyMap.getFileInfoList().get(0).getFileCover());
                    videoBean.setFileUrl(requestBodyMap.getFileInfoList().get(0).getFileUrl());
                    ArrayList<PublishCourseRequest.VideoBean> videoBeans = new ArrayList<>();
                    videoBeans.add(videoBean);
                    publishCourseRequest.setVideo(videoBeans);
                    httpHelper.getApi(ApiService.class).insertStudy(publishCourseRequest)
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(getV().bindLifecycle())
                            .compose(RxProgress.bindToLifecycle2(getV().getAContext()))
                            .subscribe(new XBaseSubscriber<>(new XBaseSubscriberListener<Object>() {
                                @Override
                                public void onSuccess(Object o) {
                                    // Both branches report success to the view with null.
                                    getV().uploadFileSuccess(null);
                                }

                                @Override
                                public void onFail(NetError error) {
                                    // The base failure handling runs first, then the error message
                                    // is shown as a toast.
                                    super.onFail(error);
                                    ToastUtils.showShort(error.getMessage());
                                }
                            }));
                } else {
                    // 图文混排
                    httpHelper.getApi(ApiService.class).insertrticleV1(requestBodyMap)
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(getV().bindLifecycle())
                            .compose(RxProgress.bindToLifecycle2(getV().getAContext()))
                            .subscribe(new XBaseSubscriber<>(new XBaseSubscriberListener<Object>() {
                                @Override
                                public void onSuccess(Object o) {
                                    getV().uploadFileSuccess(null);
                                }

                                @Override
                                public void onFail(NetError error) {
                                    super.onFail(error);
                                    ToastUtils.showShort(error.getMessage());
                                }
                            }));
                }
            }
        });
    }


}

// Stand-in for RxFFmpeg's RxFFmpegSubscriber (io.microshow.rxffmpeg), not served here.
package io.microshow.rxffmpeg;

import io.reactivex.subscribers.DisposableSubscriber;

/** Turns a command's events into onProgress, onFinish, onCancel and onError calls. */
public abstract class RxFFmpegSubscriber extends DisposableSubscriber<RxFFmpegProgress> {
    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);

    @Override
    public void onNext(RxFFmpegProgress event) {
        if (event.state == RxFFmpegProgress.STATE_FINISH) {
            onFinish();
        } else if (event.state == RxFFmpegProgress.STATE_CANCEL) {
            onCancel();
        } else {
            onProgress(event.progress, event.progressTime);
        }
    }

    @Override
    public void onError(Throwable t) {
        onError(t.getMessage());
    }

    @Override
    public void onComplete() {
    }
}

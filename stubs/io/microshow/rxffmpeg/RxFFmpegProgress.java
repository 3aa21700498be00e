// Stand-in for RxFFmpeg's RxFFmpegProgress (io.microshow.rxffmpeg), not served here.
package io.microshow.rxffmpeg;

/** One event of a running command: progress (0-100 and time done in ms), finish or cancel. */
public class RxFFmpegProgress {
    public static final int STATE_PROGRESS = 0;
    public static final int STATE_FINISH = 1;
    public static final int STATE_CANCEL = 2;

    public final int state;
    public final int progress;
    public final long progressTime;

    public RxFFmpegProgress(int state, int progress, long progressTime) {
        this.state = state;
        this.progress = progress;
        this.progressTime = progressTime;
    }
}

// Stand-in for RxFFmpeg's RxFFmpegInvoke (io.microshow.rxffmpeg), not served here: the native
// FFmpeg build can't load in the JVM.
package io.microshow.rxffmpeg;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs an ffmpeg command line ("ffmpeg", args...) with the ffmpeg found on this machine's PATH,
 * reporting progress from its output. Without an ffmpeg it copies the input file (after "-i")
 * to the output (the last argument) unchanged. Work runs on the io scheduler, events arrive on
 * the main thread.
 */
public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public Flowable<RxFFmpegProgress> runCommandRxJava(final String[] commands) {
        return Flowable.<RxFFmpegProgress>create(emitter -> {
            File ffmpeg = findFfmpeg();
            if (ffmpeg != null) {
                runFfmpeg(ffmpeg, commands, emitter);
            } else {
                copyInput(commands, emitter);
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static File findFfmpeg() {
        String path = System.getenv("PATH");
        if (path == null) {
            return null;
        }
        for (String dir : path.split(File.pathSeparator)) {
            File candidate = new File(dir, "ffmpeg");
            if (candidate.canExecute()) {
                return candidate;
            }
        }
        return null;
    }

    private static void runFfmpeg(File ffmpeg, String[] commands, FlowableEmitter<RxFFmpegProgress> emitter)
            throws IOException, InterruptedException {
        List<String> args = new java.util.ArrayList<>(Arrays.asList(commands));
        args.set(0, ffmpeg.getAbsolutePath());
        Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
        emitter.setCancellable(process::destroy);
        long durationMs = 0;
        String lastLine = "";
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lastLine = line;
                Matcher duration = DURATION.matcher(line);
                if (durationMs == 0 && duration.find()) {
                    durationMs = millis(duration);
                }
                Matcher time = TIME.matcher(line);
                if (time.find()) {
                    long done = millis(time);
                    int progress = durationMs > 0 ? (int) Math.min(100, done * 100 / durationMs) : 0;
                    emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_PROGRESS, progress, done));
                }
            }
        }
        if (process.waitFor() == 0) {
            emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_FINISH, 100, durationMs));
            emitter.onComplete();
        } else {
            emitter.onError(new IOException(lastLine));
        }
    }

    private static long millis(Matcher m) {
        return (long) ((Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                + Double.parseDouble(m.group(3))) * 1000);
    }

    private static void copyInput(String[] commands, FlowableEmitter<RxFFmpegProgress> emitter) throws IOException {
        int input = Arrays.asList(commands).indexOf("-i") + 1;
        if (input <= 0 || input >= commands.length - 1) {
            emitter.onError(new IOException("no input and output in the command"));
            return;
        }
        File source = new File(commands[input]);
        File target = new File(commands[commands.length - 1]);
        // The result is a byte copy of the input, so every other argument in the command, such as
        // codecs, trimming or scaling, has no effect on the output.
        Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_PROGRESS, 100, 0));
        emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_FINISH, 100, 0));
        emitter.onComplete();
    }
}

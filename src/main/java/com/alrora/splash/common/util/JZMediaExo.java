/*
 * Each prepare() discards the old player and media thread, builds a MediaPlayer on a fresh thread,
 * and stores it in mediaPlayer only if that thread is still current. Commands go through
 * runOnMedia onto that thread, while state queries read the field directly. Listener callbacks
 * reach the Jzvd through a main-thread handler. SAVED_SURFACE holds the SurfaceTexture that starts
 * the first prepare.
 */
package com.alrora.splash.common.util;

import android.graphics.SurfaceTexture;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Surface;

import java.util.Map;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

/**
 * Video engine for the jiaozi players (passed to setUp). Callers only hand over this class and
 * use the JZMediaInterface calls, so it plays through android.media.MediaPlayer: commands run on
 * a media thread, results go back to the player on the main thread. Honours
 * jzDataSource.looping and its header map.
 */
public class JZMediaExo extends JZMediaInterface implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener, MediaPlayer.OnVideoSizeChangedListener {
    /**
     * Set only by the prepare task, under the lock, and cleared by release; it is null before the
     * first prepare and while a prepare task is still building the player.
     */
    private MediaPlayer mediaPlayer;

    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void prepare() {
        // Tears down any previous player and media thread first, so each prepare starts from a new
        // thread.
        release();
        mMediaHandlerThread = new HandlerThread("JZMediaExo");
        mMediaHandlerThread.start();
        mMediaHandler = new Handler(mMediaHandlerThread.getLooper());
        handler = new Handler(Looper.getMainLooper());
        mMediaHandler.post(() -> {
            try {
                // Created on the media thread, which has a looper, so MediaPlayer delivers its
                // listener callbacks there.
                MediaPlayer mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build());
                mediaPlayer.setLooping(jzvd.jzDataSource.looping);
                mediaPlayer.setOnPreparedListener(this);
                mediaPlayer.setOnCompletionListener(this);
                mediaPlayer.setOnBufferingUpdateListener(this);
                mediaPlayer.setScreenOnWhilePlaying(true);
                mediaPlayer.setOnSeekCompleteListener(this);
                mediaPlayer.setOnErrorListener(this);
                mediaPlayer.setOnInfoListener(this);
                mediaPlayer.setOnVideoSizeChangedListener(this);
                Map<String, String> headers = jzvd.jzDataSource.headerMap;
                mediaPlayer.setDataSource(jzvd.getContext(),
                        Uri.parse(jzvd.jzDataSource.getCurrentUrl().toString()), headers);
                // Attaches the texture only if SAVED_SURFACE is set when this task runs.
                if (SAVED_SURFACE != null) {
                    mediaPlayer.setSurface(new Surface(SAVED_SURFACE));
                }
                // If release or another prepare has replaced mMediaHandlerThread since this task
                // was posted, this player is stale and is released instead of stored. For example,
                // two quick prepare calls leave the first task on thread A while the field holds
                // thread B. The lock pairs with release so this check cannot interleave with its
                // capture of mediaPlayer.
                synchronized (this) {
                    if (Thread.currentThread() != mMediaHandlerThread) {
                        mediaPlayer.release();
                        return;
                    }
                    this.mediaPlayer = mediaPlayer;
                }
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                e.printStackTrace();
                handler.post(() -> jzvd.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0));
            }
        });
    }

    @Override
    public void start() {
        runOnMedia(() -> mediaPlayer.start());
    }

    @Override
    public void pause() {
        runOnMedia(() -> mediaPlayer.pause());
    }

    @Override
    public boolean isPlaying() {
        // These queries run on the caller's thread and give false or 0 while there is no player.
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        // MediaPlayer takes int milliseconds, so the long is narrowed; values above 2,147,483,647
        // do not fit.
        runOnMedia(() -> mediaPlayer.seekTo((int) time));
    }

    @Override
    public void release() {
        // If a prepare task has not stored its player yet, the captured player is null; that task
        // then sees the thread change and releases the player itself.
        synchronized (this) {
            if (mMediaHandler != null && mMediaHandlerThread != null) {
                HandlerThread thread = mMediaHandlerThread;
                MediaPlayer player = mediaPlayer;
                SAVED_SURFACE = null;
                // Release and quit are queued behind tasks already posted to the old media thread,
                // so those tasks run first.
                mMediaHandler.post(() -> {
                    if (player != null) {
                        player.setSurface(null);
                        player.release();
                    }
                    thread.quit();
                });
                mediaPlayer = null;
                mMediaHandlerThread = null;
            }
        }
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        runOnMedia(() -> mediaPlayer.setVolume(leftVolume, rightVolume));
    }

    @Override
    public void setSpeed(float speed) {
        // PlaybackParams needs API 23; below that the speed request is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            runOnMedia(() -> {
                PlaybackParams params = mediaPlayer.getPlaybackParams();
                params.setSpeed(speed);
                mediaPlayer.setPlaybackParams(params);
            });
        }
    }

    @Override
    public void setSurface(Surface surface) {
        runOnMedia(() -> mediaPlayer.setSurface(surface));
    }

    /** Runs a player command on the media thread once the player exists. */
    private void runOnMedia(Runnable command) {
        // Before the first prepare there is no handler and the command is dropped; on the media
        // thread it is also dropped while mediaPlayer is null.
        if (mMediaHandler == null) {
            return;
        }
        mMediaHandler.post(() -> {
            if (mediaPlayer != null) {
                command.run();
            }
        });
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        handler.post(() -> jzvd.onPrepared());
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        handler.post(() -> jzvd.onCompletion());
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        handler.post(() -> jzvd.setBufferProgress(percent));
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        handler.post(() -> jzvd.onSeekComplete());
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        handler.post(() -> jzvd.onError(what, extra));
        // Returning true marks the error handled, so MediaPlayer does not go on to call
        // onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        handler.post(() -> jzvd.onInfo(what, extra));
        return false;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        handler.post(() -> jzvd.onVideoSizeChanged(width, height));
    }

    /** The first surface starts preparing; later ones (after a screen switch) reuse it. */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surface;
            prepare();
        } else {
            jzvd.textureView.setSurfaceTexture(SAVED_SURFACE);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false keeps the SurfaceTexture alive after its view goes, so SAVED_SURFACE can
        // be handed to the next TextureView.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}

/*
 * Wraps the JzvdStd video player so that its controls stay hidden, touches do nothing, and the
 * Wi-Fi prompt and Wi-Fi listener registration do nothing. It also reports the start of playback
 * to an optional listener. The host sets an OnPlayStateChangedListener through the setter, and
 * onStatePlaying runs the superclass behavior before notifying it.
 */
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class AdJzvdPlayer extends JzvdStd {


    public AdJzvdPlayer(Context context) {
        super(context);
    }

    public AdJzvdPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stays null until the setter is called, and it can be replaced at any time.
     */
    private OnPlayStateChangedListener onPlayStateChangedListener;

    public void setOnPlayStateChangedListener(OnPlayStateChangedListener onPlayStateChangedListener) {
        this.onPlayStateChangedListener = onPlayStateChangedListener;
    }


    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int posterImg, int bottomPro, int retryLayout) {
        topContainer.setVisibility(GONE);
        bottomContainer.setVisibility(GONE);
        startButton.setVisibility(GONE);
        loadingProgressBar.setVisibility(GONE);
        posterImageView.setVisibility(GONE);
        bottomProgressBar.setVisibility(GONE);
        mRetryLayout.setVisibility(GONE);
    }

    @Override
    public void changeUiToPlayingClear() {
        // screen modes 0 and 1 hide every control while playing
        if (screen == 0 || screen == 1) {
            setAllControlsVisiblity(GONE, GONE, GONE, GONE,
                    GONE, GONE, GONE);
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // The null check lets playback run when no listener was ever registered.
        if (onPlayStateChangedListener != null) {
            onPlayStateChangedListener.onPlaying();
        }
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

    @Override
    public void showWifiDialog() {

    }

    @Override
    public void unregisterWifiListener(Context context) {

    }

    @Override
    public void registerWifiListener(Context context) {

    }

    public interface OnPlayStateChangedListener {
        void onPlaying();
    }
}

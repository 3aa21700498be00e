package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's own JzvdStd (kept in the library's package): tells a listener when the control
 * views show or hide, and lets a player with replaced controls turn off their auto-hide timer.
 */
public class JzvdStdNew extends JzvdStd {
    protected OnControlViewVisibleListener mOnControlViewVisibleListener;
    /** 1: controls hide on their own after a while (JzvdStd's default); 0: they stay until toggled. */
    private int startTimerFlag = 1;

    public interface OnControlViewVisibleListener {
        void onControlViewVisible(boolean visible);
    }

    public JzvdStdNew(Context context) {
        super(context);
    }

    public JzvdStdNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets how every player scales its video (Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_*). */
    public static void setVideoImageDisplayType(int type) {
        Jzvd.setVideoImageDisplayType(type);
    }

    public void setOnControlViewVisibleListener(OnControlViewVisibleListener listener) {
        mOnControlViewVisibleListener = listener;
    }

    public void setStartTimerFlag(int flag) {
        startTimerFlag = flag;
        if (flag == 0) {
            cancelDismissControlViewTimer();
        }
    }

    @Override
    public void startDismissControlViewTimer() {
        if (startTimerFlag != 0) {
            super.startDismissControlViewTimer();
        }
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int posterImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, posterImg, bottomPro, retryLayout);
        if (mOnControlViewVisibleListener != null) {
            mOnControlViewVisibleListener.onControlViewVisible(bottomCon == VISIBLE);
        }
    }

    /** Hides the controls as JzvdStd does, then reports them hidden (posted after the hiding). */
    @Override
    public void dissmissControlView() {
        super.dissmissControlView();
        if (state != STATE_NORMAL && state != STATE_ERROR && state != STATE_AUTO_COMPLETE) {
            post(() -> {
                if (mOnControlViewVisibleListener != null) {
                    mOnControlViewVisibleListener.onControlViewVisible(false);
                }
            });
        }
    }
}

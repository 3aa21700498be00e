/*
 * A video player view built on JzvdStdVolume. It redraws the start button and replay label for
 * each player state. Whenever the control set is reapplied, it reports the start button's
 * visibility to an optional listener. Item clicks go to an optional click listener rather than to
 * the parent's handler.
 */
package com.alrora.splash.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.alrora.splash.R;

public class JzvdStdTikTok extends JzvdStdVolume {
    /**
     * Optional and null until setOnBottomLayoutVisibilityChanged is called; while it is null,
     * setAllControlsVisiblity skips the callback.
     */
    private OnBottomLayoutVisibilityChanged onBottomLayoutVisibilityChanged;
    /**
     * Package-private; it is set through setOnClick and read only by handleItemClick.
     */
    View.OnClickListener onClickListener;

    public JzvdStdTikTok(Context context) {
        super(context);
    }

    public JzvdStdTikTok(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void updateStartImage() {
        Log.d("JZVD", "updateStartImage: "+state);
        // State 5 shows the pause icon. State 8 hides the button with INVISIBLE, so it still takes
        // up layout space. State 7 is the only state that shows the replay label.
        if (state == 5) {
            startButton.setVisibility(View.VISIBLE);
            startButton.setImageResource(R.drawable.jz_pause_normal);
            replayTextView.setVisibility(GONE);
        }else if(state==8){
            startButton.setVisibility(INVISIBLE );
            replayTextView.setVisibility(GONE);
        } else if (state == 7) {
            startButton.setVisibility(View.VISIBLE);
            startButton.setImageResource(R.drawable.jz_play_pressed);
            replayTextView.setVisibility(View.VISIBLE);
        } else {
            // Any other state swaps in the play icon but leaves the button's visibility unchanged,
            // so it stays INVISIBLE if it was hidden in state 8.
            startButton.setImageResource(R.drawable.jz_play_pressed);
            replayTextView.setVisibility(GONE);
        }
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int posterImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon,bottomCon,startBtn,loadingPro,posterImg,bottomPro,retryLayout);
        // The flag is startBtn == VISIBLE, so INVISIBLE and GONE both report false and bottomCon
        // is not consulted. It fires after super has applied the visibilities.
        if (onBottomLayoutVisibilityChanged!=null)
            onBottomLayoutVisibilityChanged.onChanged(startBtn==View.VISIBLE);
    }

    public void setOnBottomLayoutVisibilityChanged(OnBottomLayoutVisibilityChanged onBottomLayoutVisibilityChanged){
        this.onBottomLayoutVisibilityChanged = onBottomLayoutVisibilityChanged;
    }

    public interface OnBottomLayoutVisibilityChanged{
        void onChanged(boolean visibility);
    }

    @Override
    public void handleItemClick(View view) {
        // super.handleItemClick is not called, so when no listener has been set a click does
        // nothing here.
        if (this.onClickListener!=null)
            this.onClickListener.onClick(view);
    }

    public void setOnClick(View.OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }
}

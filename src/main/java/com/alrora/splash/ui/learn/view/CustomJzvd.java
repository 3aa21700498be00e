/*
 * Extends the JzvdStd video player with a custom control layout, a bullet-chat toggle button and a
 * scrolling marquee text (danmu) whose content is kept in a field. The marquee text is shown only
 * while playing and only when MainActivity.danmuSwitch is on, either at once in setDanmu or later
 * in onStatePlaying. It is cleared when the player returns to the normal state. Playback progress
 * is forwarded to an optional ProgressCallBack.
 */
package com.alrora.splash.ui.learn.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alrora.splash.R;
import com.alrora.splash.ui.MainActivity;
import com.alrora.splash.ui.home.widget.MarqueeTextView;
import com.alrora.splash.ui.learn.callback.BulletChatCallBack;
import com.alrora.splash.ui.learn.callback.ProgressCallBack;

public class CustomJzvd extends JzvdStd {

    MarqueeTextView danmu = null;//滚动弹幕
    /**
     * Kept so onStatePlaying can show the text when playback starts after setDanmu was called.
     */
    private String danmuContent = "";

    private ProgressCallBack progressCallBack;

    private BulletChatCallBack bulletChatCallBack;

    public CustomJzvd(Context context) {
        super(context);
    }

    public CustomJzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgressCallBack(ProgressCallBack progressCallBack) {
        this.progressCallBack = progressCallBack;
    }

    public void setBulletChatCallBack(BulletChatCallBack callBack) {
        bulletChatCallBack = callBack;
    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_contral_layout;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        ImageView imageView = findViewById(R.id.bullet_chat);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is read at click time, so it may be set after init has run.
                if (bulletChatCallBack != null) {
                    bulletChatCallBack.onOpenCloseBulletChat(imageView);
                }
            }
        });
        // This is a static call on Jzvd, not a setting on this instance.
        Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER);
    }

    public void setDanmu(MarqueeTextView danmu, String danmuStr) {
        this.danmu = danmu;
        this.danmuContent = danmuStr;
        // Text is written only into an empty marquee, so text that is already scrolling is not
        // replaced.
        if (MainActivity.danmuSwitch && state == STATE_PLAYING && null != this.danmu && TextUtils.isEmpty(this.danmu.getmText())){
            this.danmu.setText(danmuContent);
        }
    }

    public void hideDanmu() {
        if (null != danmu && !TextUtils.isEmpty(danmu.getmText())) {
            danmu.setText("");
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (MainActivity.danmuSwitch && null != danmu && TextUtils.isEmpty(danmu.getmText()) && !TextUtils.isEmpty(danmuContent)) {
            danmu.setText(danmuContent);
        }
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        hideDanmu();
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, thumbImg, bottomPro, retryLayout);
        // Runs after super, so the bottom progress bar ends up GONE whatever bottomPro was passed.
        bottomProgressBar.setVisibility(GONE);
        if (null != danmu) {
            // The marquee is clickable only while the bottom controls are not VISIBLE.
            danmu.setClickable(!(bottomCon == VISIBLE));
        }
    }

    @Override
    public void dissmissControlView() {
        // Controls stay shown in the normal, error and auto-complete states.
        if (state != STATE_NORMAL
                && state != STATE_ERROR
                && state != STATE_AUTO_COMPLETE) {
            // post queues these visibility changes on the view's UI thread.
            post(() -> {
                bottomContainer.setVisibility(View.INVISIBLE);
                topContainer.setVisibility(View.INVISIBLE);
                startButton.setVisibility(View.INVISIBLE);
                if (screen != SCREEN_TINY) {
                    bottomProgressBar.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        // Reports at position 0 are dropped; progress of 99 or more is sent as 100 without a
        // position, e.g. 99 gives onProgress(100) only.
        if (null != progressCallBack && position != 0) {
            if (progress >= 99) {
                progressCallBack.onProgress(100);
            }else{
                progressCallBack.onProgress(progress);
                progressCallBack.onPosition(position);
            }
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
    }
}

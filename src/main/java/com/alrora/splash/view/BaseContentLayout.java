/*
 * Extends FrameLayout with a TextView of its own that takes the place of the layout's other
 * children while an empty or error notice is shown. Each show call hides or reveals all other
 * children together, sets the notice text and tag, and makes the layout itself visible.
 * showContent passes a null text to bring the children back. ensureStateView adds the notice view
 * lazily, after inflation or on the first show.
 */
package com.alrora.splash.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Wraps a list (its children) and switches between the content, an empty notice and an error
 * notice. Tapping the error notice calls the retry callback.
 */
public class BaseContentLayout extends FrameLayout {
    public static final String EMPTY_TEXT = "暂无数据";
    public static final String ERROR_TEXT = "加载失败，点击重试";
    /** Marks the notice as an error, the only state in which a tap retries. */
    private static final String ERROR_TAG = "error";

    public interface OnRetryCallback {
        void OnRetry();
    }

    private final TextView stateView;
    private OnRetryCallback onRetryCallback;

    public BaseContentLayout(Context context) {
        this(context, null);
    }

    public BaseContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        stateView = new TextView(context);
        stateView.setGravity(Gravity.CENTER);
        stateView.setTextColor(Color.GRAY);
        stateView.setTextSize(14);
        stateView.setVisibility(GONE);
        // The callback is read at tap time, so setOnRetryCallback may be called before or after
        // showError.
        stateView.setOnClickListener(v -> {
            if (onRetryCallback != null && ERROR_TAG.equals(stateView.getTag())) {
                onRetryCallback.OnRetry();
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added here rather than in the constructor, so the notice is appended after the children
        // inflated from XML.
        ensureStateView();
    }

    public void setOnRetryCallback(OnRetryCallback callback) {
        onRetryCallback = callback;
    }

    public void showContent() {
        show(null, null);
    }

    public void showEmpty() {
        show(EMPTY_TEXT, null);
    }

    public void showEmpty(String msg) {
        show(msg, null);
    }

    public void showError() {
        show(ERROR_TEXT, ERROR_TAG);
    }

    public void showError(String msg) {
        show(msg, ERROR_TAG);
    }

    /** A null text shows the content; otherwise the notice replaces it. */
    private void show(String text, String tag) {
        ensureStateView();
        // Forces the layout visible, so any show call brings back a layout the caller had hidden.
        setVisibility(VISIBLE);
        boolean content = text == null;
        // Every child except the notice is switched, including views added after inflation. Their
        // earlier visibility is not kept, so showContent makes every one of them VISIBLE.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != stateView) {
                child.setVisibility(content ? VISIBLE : GONE);
            }
        }
        stateView.setText(text);
        stateView.setTag(tag);
        stateView.setVisibility(content ? GONE : VISIBLE);
    }

    private void ensureStateView() {
        // A null parent is the only test for whether the notice was added, so repeated calls add
        // it only once.
        if (stateView.getParent() == null) {
            addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}

package com.alrora.splash.article.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * The work page's scroll view. While the page animates a snap (setScrolling(true, direction))
 * the user's drags are swallowed so they cannot fight the animation; with disableIntercept set
 * (the image is zoomed) touches go to the children instead of scrolling the page.
 */
public class MyScrollView extends NestedScrollView {
    private boolean disableIntercept;
    private boolean scrolling;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isDisableIntercept() {
        return disableIntercept;
    }

    public void setDisableIntercept(boolean disableIntercept) {
        this.disableIntercept = disableIntercept;
    }

    /** direction: 1 snapping up to the details, -1 back down to the image (either way drags wait). */
    public void setScrolling(boolean scrolling, int direction) {
        this.scrolling = scrolling;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrolling) {
            return true;
        }
        if (disableIntercept) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrolling) {
            return true;
        }
        return super.onTouchEvent(ev);
    }
}

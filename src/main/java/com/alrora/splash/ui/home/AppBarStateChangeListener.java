/*
 * Turns AppBarLayout offset callbacks into scroll-direction events. Each call compares the new
 * vertical offset with the previous one, reports SCROLL_UP when it shrank and SCROLL_DOWN when it
 * grew, then stores it. An unchanged offset reports nothing, and onStateChanged is not called from
 * here.
 */
package com.alrora.splash.ui.home;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE,
        SCROLL_UP,
        SCROLL_DOWN
    }

    public enum ScrollState {
        SCROLL_UP,
        SCROLL_DOWN
    }
    private State mCurrentState = State.IDLE;
    /**
     * Starts at 0, the fully expanded offset, so the first negative offset counts as scrolling up.
     */
    int lastPosition = 0;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int position) {
        if (position - lastPosition < 0) {
            onScrollStateChanged(appBarLayout, ScrollState.SCROLL_UP);
        } else if (position - lastPosition > 0) {
            onScrollStateChanged(appBarLayout, ScrollState.SCROLL_DOWN);
        }
        lastPosition = position;
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    public abstract void onScrollStateChanged(AppBarLayout appBarLayout, ScrollState state);
}

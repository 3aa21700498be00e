/*
 * Pauses Glide requests while a RecyclerView is settling after a fling and resumes them once it
 * stops, using one scroll listener per instance. initScrollListener attaches the listener to one
 * list at a time, first detaching it from any earlier list, and destroy removes it.
 */
package com.alrora.splash.utils;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * 列表滑动时暂停图片加载，停下后恢复
 */
public class RecyclerViewUtil {
    private RecyclerView recyclerView;
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView rv, int newState) {
            // Dragging with a finger (SCROLL_STATE_DRAGGING) changes nothing here, so loading
            // continues during a slow drag and pauses only during a fling.
            if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                Glide.with(rv.getContext()).pauseRequests();
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                Glide.with(rv.getContext()).resumeRequests();
            }
        }
    };

    public void initScrollListener(RecyclerView recyclerView) {
        destroy();
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    public void destroy() {
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            recyclerView = null;
        }
    }
}

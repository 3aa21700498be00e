/*
 * Builds the BRVAH load-more footer in code as one FrameLayout with four full-size children, one
 * per state, indexed by the LOADING, COMPLETE, END and FAIL constants. getRootView creates this
 * footer for each view holder. Each get...View override returns the matching child from
 * holder.itemView by index, for the base class to show or hide.
 */
package com.alrora.splash.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 列表底部加载更多：加载中 / 完成 / 没有更多了 / 加载失败（点击重试由 BRVAH 处理）
 */
public class CustomLoadMoreView extends BaseLoadMoreView {
    private static final int LOADING = 0;
    private static final int COMPLETE = 1;
    private static final int END = 2;
    private static final int FAIL = 3;

    @Override
    public View getRootView(ViewGroup parent) {
        Context context = parent.getContext();
        // Converts 40 dp to pixels with the screen density: 40 × 3.0 = 120 px on a density-3
        // screen, and the spinner then gets half of that, 60 px square.
        int height = (int) (40 * context.getResources().getDisplayMetrics().density);
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        LinearLayout loading = new LinearLayout(context);
        loading.setGravity(Gravity.CENTER);
        ProgressBar progressBar = new ProgressBar(context);
        int size = height / 2;
        loading.addView(progressBar, new LinearLayout.LayoutParams(size, size));
        loading.addView(text(context, "加载中..."));
        // The index argument puts each child at the position its constant names, so these addView
        // calls must stay in this order. Adding at index 3 before index 2 exists would throw.
        root.addView(loading, LOADING, match());
        // The complete state is an empty View, which leaves a blank footer.
        root.addView(new View(context), COMPLETE, match());
        root.addView(text(context, "—— 没有更多了 ——"), END, match());
        root.addView(text(context, "加载失败，点击重试"), FAIL, match());
        return root;
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return child(holder, LOADING);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return child(holder, COMPLETE);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return child(holder, END);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return child(holder, FAIL);
    }

    private static View child(BaseViewHolder holder, int index) {
        // Assumes itemView is the FrameLayout built by getRootView; the index lookups break if its
        // children change order.
        return ((ViewGroup) holder.itemView).getChildAt(index);
    }

    private static TextView text(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.GRAY);
        view.setTextSize(13);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private static FrameLayout.LayoutParams match() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}

package com.alrora.splash.article.detail;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A 2dp margin around every cell of the works grid, so neighbouring pictures sit 4dp apart.
 */
public class GridMarginDecoration extends RecyclerView.ItemDecoration {

    private final int margin;

    public GridMarginDecoration(Context context) {
        margin = (int) (2 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        outRect.set(margin, margin, margin, margin);
    }
}

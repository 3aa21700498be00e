/*
 * Sets per-cell offsets so that every column of a grid or staggered grid takes an equal share of
 * the horizontal spacing. getItemOffsets asks columnOf for the cell's column and splits
 * horizontalSpacing between the cell's left and right sides. Vertical spacing goes above every row
 * after the first. With includeEdge, it goes below every row and above the first row instead.
 */
package com.alrora.splash.ui.home.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even gaps between the cells of a grid (also a staggered one): horizontalSpacing px between the
 * columns, verticalSpacing px between the rows; with includeEdge also around the outside.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed or not yet bound has no adapter position, so its offsets are left
        // untouched.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = columnOf(view, position);
        if (includeEdge) {
            // Example with spanCount 3 and spacing 12. Columns 0, 1 and 2 get left 12, 8, 4 and
            // right 4, 8, 12. Each inner gap is then 4 + 8 = 12, and each outer edge is 12.
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
            outRect.right = (column + 1) * horizontalSpacing / spanCount;
            // The first row is taken to be the first spanCount adapter positions.
            if (position < spanCount) {
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing;
        } else {
            // Example with spanCount 3 and spacing 12. Columns 0, 1 and 2 get left 0, 4, 8 and
            // right 8, 4, 0. Each inner gap is 12, and the outer edges are 0.
            outRect.left = column * horizontalSpacing / spanCount;
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
            if (position >= spanCount) {
                outRect.top = verticalSpacing;
            }
        }
    }

    /** The column the cell sits in: the layout's span index where it has one. */
    private int columnOf(View view, int position) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            return ((StaggeredGridLayoutManager.LayoutParams) params).getSpanIndex();
        }
        if (params instanceof GridLayoutManager.LayoutParams) {
            return ((GridLayoutManager.LayoutParams) params).getSpanIndex();
        }
        // Other layout managers fall back to position modulo spanCount. With 3 spans, position 7
        // lands in column 1.
        return position % spanCount;
    }
}

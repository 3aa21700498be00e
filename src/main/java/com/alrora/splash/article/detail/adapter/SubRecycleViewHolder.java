/*
 * Holds an item's rv_pic RecyclerView and its layout manager cast to GridLayoutManager. The layout
 * must already give it a grid manager: any other type makes the cast throw, and having none leaves
 * the field null.
 */
package com.alrora.splash.article.detail.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrora.splash.R;

public class SubRecycleViewHolder extends BaseViewHolder{
    public RecyclerView recyclerView;
    public GridLayoutManager gridLayoutManager;

    public SubRecycleViewHolder(View itemView) {
        super(itemView);
        recyclerView = itemView.findViewById(R.id.rv_pic);
        gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
    }
}

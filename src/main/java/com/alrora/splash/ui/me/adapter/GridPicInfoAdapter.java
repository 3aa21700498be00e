/*
 * Shows a grid of pictures from a list of image URL strings, each cell inflated from item_grid_pic
 * and filled through the app's image loader.
 */
package com.alrora.splash.ui.me.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrora.splash.R;
import com.alrora.splash.utils.ImageLoader;

public class GridPicInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GridPicInfoAdapter(int layoutResId) {

        super(R.layout.item_grid_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivPic = helper.itemView.findViewById(R.id.iv_pic);
         ImageLoader.INSTANCE.loadImageUrl(ivPic, item, 0, 0);
    }
}

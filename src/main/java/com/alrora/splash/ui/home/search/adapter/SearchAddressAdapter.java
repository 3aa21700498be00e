/*
 * Shows AMap search Tip suggestions in item_search_location rows, one row per tip, with the tip's
 * name and its address. The list given to the constructor becomes the adapter's initial data.
 */
package com.alrora.splash.ui.home.search.adapter;

import androidx.annotation.Nullable;

import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrora.splash.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SearchAddressAdapter extends BaseQuickAdapter<Tip, BaseViewHolder> {


    public SearchAddressAdapter(@Nullable List<Tip> data) {
        super(R.layout.item_search_location, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, Tip tip) {
        holder.setText(R.id.name, tip.getName());

        // The address text is placed in the view with id distinct.
        holder.setText(R.id.distinct, tip.getAddress());
    }


}

/*
 * Binds OpusList.Opus items to rows of the layout whose resource id is passed in, through
 * BaseQuickAdapter, which calls convert with each row's holder and item.
 */
package com.alrora.splash.article.detail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrora.splash.modle.bean.OpusList;

import java.util.List;

public class OpusAdapter extends BaseQuickAdapter<OpusList.Opus, BaseViewHolder> {
    public OpusAdapter(int layoutResId, List<OpusList.Opus> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OpusList.Opus o) {

    }
}

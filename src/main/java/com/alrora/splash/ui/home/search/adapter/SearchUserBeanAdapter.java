/*
 * Shows user search results in item_search_user rows. Each row shows the nickname and an avatar
 * loaded with Glide, cropped to a circle, falling back to the default head image when the load
 * fails. Implementing LoadMoreModule provides the load-more module that
 * SearchActivity.refreshAdapter uses for paging this adapter.
 */
package com.alrora.splash.ui.home.search.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrora.splash.R;
import com.alrora.splash.modle.bean.SearchUserBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SearchUserBeanAdapter extends BaseQuickAdapter<SearchUserBean, BaseViewHolder>implements LoadMoreModule{


    public SearchUserBeanAdapter(@Nullable List<SearchUserBean> data) {
        super(R.layout.item_search_user, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, SearchUserBean searchUserBeanBean) {
        holder.setText(R.id.name, searchUserBeanBean.getNickName());
        ImageView headImg = holder.getView(R.id.headImg);
        RequestOptions options=RequestOptions.circleCropTransform();
        // Loading into the row's own ImageView lets Glide replace any earlier request on that view
        // when the row is recycled.
        Glide.with(getContext()).load(searchUserBeanBean.getAvatarUrl()).error(R.mipmap.icon_default_head)
                .apply(options).into(headImg);
    }
}

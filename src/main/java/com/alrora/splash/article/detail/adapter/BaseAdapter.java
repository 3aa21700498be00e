/*
 * Generic RecyclerView adapter for the banner library's IViewHolder contract. Subclasses supply
 * onCreateHolder and onBindView, and this class keeps the item list, sizes the adapter from it and
 * attaches the optional banner click listener at bind time. setDatas adopts the caller's list as
 * it is rather than copying it.
 */
package com.alrora.splash.article.detail.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.holder.IViewHolder;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements IViewHolder<T, VH> {
    protected List<T> mDatas = new ArrayList<>();

    private VH mViewHolder;

    private OnBannerListener mOnBannerListener;

    public BaseAdapter(List<T> datas) {
        setDatas(datas);
    }

    public void setDatas(List<T> datas) {
        // A null list becomes an empty one, so mDatas is never null after construction and binding
        // or getData never meet a null list.
        mDatas = datas == null ? new ArrayList<>() : datas;
    }

    /**
     * 获取单个数据
     */
    public T getData(int position) {
        return mDatas.get(position);
    }

    @Override
    public final void onBindViewHolder(VH holder, final int position) {
        // Remembers the most recently bound holder, which is what getViewHolder returns.
        mViewHolder = holder;
        onBindView(holder, mDatas.get(position), position, getRealCount());
        if (mOnBannerListener != null) {
            // The lambda captures the bind-time position and reads the list when the click
            // happens, so it reports whatever item sits at that index at click time.
            holder.itemView.setOnClickListener(view ->
                    mOnBannerListener.OnBannerClick(mDatas.get(position), position));
        }
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return getRealCount();
    }

    public int getRealCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setOnBannerListener(OnBannerListener OnBannerListener) {
        mOnBannerListener = OnBannerListener;
    }

    public VH getViewHolder() {
        return mViewHolder;
    }
}

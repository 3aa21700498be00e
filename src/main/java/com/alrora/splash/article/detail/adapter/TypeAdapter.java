/*
 * Supplies ViewPager pages, each a three-column grid of OpusNew items built from one inner list of
 * the outer list. Built pages are cached by position in map, and their grid adapters in
 * adapterMap, so that setChildData and childNotifyDataSetChanged can update a page after it has
 * been built. Tapping a grid item opens ArticleDetailedActivity with that item's id and file id.
 * The page's details text reports its page position to OnViewMoreClickListener.
 */
package com.alrora.splash.article.detail.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.alrora.splash.R;
import com.alrora.splash.article.detail.ArticleDetailedActivity;
import com.alrora.splash.article.detail.GridMarginDecoration;
import com.alrora.splash.modle.bean.OpusListNew;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TypeAdapter extends PagerAdapter {
    private static final String TAG = "TypeAdapter";
    List<List<OpusListNew.OpusNew>> lists = new ArrayList<>();
    Map<Integer, PageGridAdepter> adapterMap = new HashMap<>();
    Map<Integer, View> map = new HashMap<>();
    Context mContext;
    private TextView tvViewDetails;

    public TypeAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces the outer list in place and refreshes the pager. Cached pages and their grid
     * adapters are kept, so a page that is already built shows its old items until setChildData
     * updates it.
     */
    public void setData(List<List<OpusListNew.OpusNew>> lists) {
        this.lists.clear();
        this.lists.addAll(lists);
        notifyDataSetChanged();

    }

    OnViewMoreClickListener onViewMoreClickListener;

    public void setOnViewMoreClickListener(OnViewMoreClickListener onViewMoreClickListener) {
        this.onViewMoreClickListener = onViewMoreClickListener;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        View view = null;
        // A cached page skips inflation and listener setup and is re-attached to the container.
        if (map.get(position) == null) {
            Log.d(TAG, "position==" + position);

            view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_page_production, container, false);
            RecyclerView recyclerView = view.findViewById(R.id.rv_pic);
            tvViewDetails = view.findViewById(R.id.tv_view_details);
            // Uses three columns per row, so the nine-item threshold in setChildData equals three
            // full rows.
            GridLayoutManager layoutManager = new GridLayoutManager(container.getContext(), 3);
            recyclerView.addItemDecoration(new GridMarginDecoration(container.getContext()));
            PageGridAdepter adepter = new PageGridAdepter(lists.get(position));
            // Reads the item from the adapter's current data at the clicked index, so items set
            // later through setChildData are the ones that get opened.
            adepter.setOnItemClickListener((adapter, view1, pos) -> {
                Intent intent = new Intent();
                intent.putExtra("articleId", ((OpusListNew.OpusNew) adapter.getData().get(pos)).getId());
                intent.putExtra("fileId", ((OpusListNew.OpusNew) adapter.getData().get(pos)).getFileId());
                intent.setClass(mContext, ArticleDetailedActivity.class);
                mContext.startActivity(intent);
            });
            // The listener is read at click time, so it may be set after pages are built; the
            // value passed is the page index, not a grid index.
            tvViewDetails.setOnClickListener(view1 -> {
                if (onViewMoreClickListener != null) {
                    onViewMoreClickListener.onViewMoreClick(position);
                }
            });
            adapterMap.put(position, adepter);
            recyclerView.setAdapter(adepter);
            recyclerView.setLayoutManager(layoutManager);
            // Pages match the container's width and are given a fixed height of 900 pixels.
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 900));

            map.put(position, view);

        } else {
            view = map.get(position);
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 900));
        }

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Detaches the page but keeps it in map, so instantiateItem re-attaches the same view when
        // the page comes back.
        container.removeView(map.get(position));
    }

    /**
     * Only affects a page that has already been instantiated; for any other position the call does
     * nothing. The details text is shown only when the new list has nine or more items: 12 items
     * shows it, while 8 items or null hides it.
     */
    public void setChildData(int position, List<OpusListNew.OpusNew> lists) {
        if (adapterMap.get(position) != null) {
            adapterMap.get(position).setList(lists);
            adapterMap.get(position).notifyDataSetChanged();

            TextView tvViewDetails = map.get(position).findViewById(R.id.tv_view_details);
            if (tvViewDetails != null) {
                if (lists != null && lists.size() >= 9) {
                    tvViewDetails.setVisibility(View.VISIBLE);
                } else {
                    tvViewDetails.setVisibility(View.GONE);
                }
            }
        }
    }

    public void childNotifyDataSetChanged(int position) {
        if (adapterMap.get(position) != null) {
            adapterMap.get(position).notifyDataSetChanged();
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Positions 0 and 1 get their own titles, and every other position gets the third title.
        if (position == 0) {
            return "同作者作品";
        } else if(position == 1){
            return "同器材作品";
        }else{
            return "附近作品";
        }
    }

    public interface OnViewMoreClickListener {
        void onViewMoreClick(int pos);
    }
}

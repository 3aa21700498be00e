/*
 * Shows each BannerBean as a banner page with an image and a caption. onCreateHolder inflates
 * item_banner and stretches it to fill the banner, and the holder looks up its ImageView and
 * StrokeTextView once. onBindView loads the bean's image through Glide with a placeholder and sets
 * the caption from the bean's name.
 */
package com.alrora.splash.ui.local;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alrora.splash.R;
import com.alrora.splash.ui.home.widget.StrokeTextView;
import com.alrora.splash.ui.local.bean.BannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<BannerBean, ImageAdapter.BannerViewHolder> {

    public ImageAdapter(List<BannerBean> data) {
        super(data);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_banner, null);
        // View.inflate with a null root leaves the view without layout params, so MATCH_PARENT in
        // both directions is set here to make each page fill the banner.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(view);
    }


    class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public StrokeTextView textView;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_banner);
            textView = view.findViewById(R.id.tv_banner_des);
        }
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
        // Glide.with on the view's context ties the load to that context; the placeholder stays
        // until the image is ready.
        Glide.with(holder.imageView.getContext())
                .load(data.getBannerImg())
                .placeholder(R.mipmap.placeholder)
                .into(holder.imageView);
        holder.textView.setText(data.getBannerName());
    }
}

/*
 * Drives a RecyclerView of picked media, plus an optional trailing add cell, from one internal
 * list of LocalMedia. getItemCount and getItemViewType together place the add cell at index
 * list.size(), and only while fewer than selectMax items are picked. onBindViewHolder wires the
 * add cell to the add listener, and each media cell to deletion, duration text and the item click
 * listener. setSelectMax, like setList, sends no change notification.
 */
package com.alrora.splash.ui.home.send.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alrora.splash.R;
import com.alrora.splash.databinding.GvFilterImageBinding;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The grid of picked photos and videos on the publish, comment, refund and product forms. While
 * fewer than selectMax are picked, a last "add" cell asks the picker for more; each picked cell
 * has a delete button, videos show their length.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_MEDIA = 2;

    private final LayoutInflater mInflater;
    private final onAddPicClickListener mOnAddPicClickListener;
    /**
     * The adapter owns this list. getData hands out the live list itself, so changes made through
     * it reach the grid only after the caller notifies.
     */
    private final List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        mInflater = LayoutInflater.from(context);
        mOnAddPicClickListener = listener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Replaces the picked items; null empties the grid. The caller notifies the change.
     */
    public void setList(List<LocalMedia> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Example with selectMax 9: 3 picked items give 4 cells with the add cell last, and 9
        // picked items give 9 cells with no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Index list.size() exists only when getItemCount has added the add cell, so no media cell
        // is ever typed as the add cell.
        return position == list.size() ? TYPE_ADD : TYPE_MEDIA;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(GvFilterImageBinding.inflate(mInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GvFilterImageBinding binding = holder.binding;
        if (getItemViewType(position) == TYPE_ADD) {
            binding.fiv.setImageResource(R.mipmap.icon_add_pic);
            binding.ivDel.setVisibility(View.INVISIBLE);
            binding.tvDuration.setVisibility(View.GONE);
            // The add listener is called without a null check, so the constructor must be given
            // one.
            binding.fiv.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            return;
        }
        LocalMedia media = list.get(position);
        binding.ivDel.setVisibility(View.VISIBLE);
        binding.ivDel.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind, because earlier
            // deletions shift the cells. The bounds check ignores taps on a cell that is already
            // gone.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                notifyItemRemoved(index);
                // Rebinds from the removed index through the add-cell slot, so the shifted cells
                // get fresh click handlers and views.
                notifyItemRangeChanged(index, list.size() + 1);
            }
        });
        boolean video = PictureMimeType.getMimeType(media.getMimeType()) == PictureMimeType.ofVideo();
        binding.tvDuration.setVisibility(video ? View.VISIBLE : View.GONE);
        if (video) {
            // The duration is turned from milliseconds into whole seconds. For example, 125400 ms
            // gives 125 s, shown as 02:05. Lengths of 100 minutes or more print a wider minute
            // field.
            long seconds = media.getDuration() / 1000;
            binding.tvDuration.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        }
        // The image source is chosen by pathOf, and the placeholder shows until Glide finishes.
        Glide.with(binding.fiv).load(pathOf(media)).centerCrop().placeholder(R.mipmap.placeholder).into(binding.fiv);
        binding.fiv.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    /**
     * The file to show: the compressed or cropped copy when there is one, else the Android Q copy,
     * else the original.
     */
    private static String pathOf(LocalMedia media) {
        // A compressed or cut flag without a path falls through to the next choice.
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
            return media.getAndroidQToPath();
        }
        return media.getPath();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final GvFilterImageBinding binding;

        ViewHolder(GvFilterImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Caches the views of the R.layout.item_comment_new layout, so a row can be populated without
 * repeated lookups. inflate builds the tree and defers to bind, which checks nine child ids in a
 * fixed order. bind stops at the first missing one with a NullPointerException that names it.
 * Otherwise it passes the views to the private constructor, with the root cast to RelativeLayout.
 * Its eight lookups match those of ItemCommentChildNewBinding, with the VerticalCommentLayout as
 * the one extra view.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;
import com.alrora.splash.view.comment.VerticalCommentLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 一级评论
 */
public final class ItemCommentNewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView ivHeader;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final LinearLayout llLike;

    @NonNull
    public final RelativeLayout rlGroup;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLikeCount;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUserName;

    /**
     * Found by R.id.verticalCommentLayout and checked last. The view under this id must be a
     * VerticalCommentLayout or a subclass; otherwise the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final VerticalCommentLayout verticalCommentLayout;

    /**
     * Only bind calls this, after null-checking every view, so all fields are non-null.
     */
    private ItemCommentNewBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView ivHeader,
            @NonNull ImageView ivLike, @NonNull LinearLayout llLike, @NonNull RelativeLayout rlGroup,
            @NonNull TextView tvContent, @NonNull TextView tvLikeCount, @NonNull TextView tvTime,
            @NonNull TextView tvUserName, @NonNull VerticalCommentLayout verticalCommentLayout) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
        this.ivLike = ivLike;
        this.llLike = llLike;
        this.rlGroup = rlGroup;
        this.tvContent = tvContent;
        this.tvLikeCount = tvLikeCount;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
        this.verticalCommentLayout = verticalCommentLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attachment.
     */
    @NonNull
    public static ItemCommentNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when attaching, so the call returns the row root rather
        // than the parent; the root is then added by hand only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_comment_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentNewBinding bind(@NonNull View rootView) {
        // Holds the name of the view being looked up; the label lets each failed check jump past
        // the return to the single throw below.
        String missingId;
        missingId: {
            missingId = "ivHeader";
            RoundedImageView ivHeader = rootView.findViewById(R.id.iv_header);
            if (ivHeader == null) {
                break missingId;
            }

            missingId = "ivLike";
            ImageView ivLike = rootView.findViewById(R.id.iv_like);
            if (ivLike == null) {
                break missingId;
            }

            missingId = "llLike";
            LinearLayout llLike = rootView.findViewById(R.id.ll_like);
            if (llLike == null) {
                break missingId;
            }

            missingId = "rlGroup";
            RelativeLayout rlGroup = rootView.findViewById(R.id.rl_group);
            if (rlGroup == null) {
                break missingId;
            }

            missingId = "tvContent";
            TextView tvContent = rootView.findViewById(R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            missingId = "tvLikeCount";
            TextView tvLikeCount = rootView.findViewById(R.id.tv_like_count);
            if (tvLikeCount == null) {
                break missingId;
            }

            missingId = "tvTime";
            TextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            missingId = "tvUserName";
            TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
            if (tvUserName == null) {
                break missingId;
            }

            missingId = "verticalCommentLayout";
            VerticalCommentLayout verticalCommentLayout = rootView.findViewById(R.id.verticalCommentLayout);
            if (verticalCommentLayout == null) {
                break missingId;
            }

            // All nine lookups succeeded; the cast needs a RelativeLayout root.
            return new ItemCommentNewBinding((RelativeLayout) rootView, ivHeader, ivLike, llLike, rlGroup, tvContent,
                    tvLikeCount, tvTime, tvUserName, verticalCommentLayout);
        }
        // Example: if verticalCommentLayout is absent, the eight earlier lookups pass and this
        // throws "Missing required view with ID: verticalCommentLayout".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Keeps direct references to the views of the R.layout.item_comment_child_new layout, so a comment
 * row can be filled without searching the view tree again. Both inflate overloads build the tree
 * and pass its root to bind. bind looks up eight child views by id and throws a
 * NullPointerException naming the first one that is absent; otherwise it hands them all to the
 * private constructor. The root must be a RelativeLayout, because bind casts it to that type.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 二级评论
 */
public final class ItemCommentChildNewBinding implements ViewBinding {
    /**
     * Root of the inflated row, reachable from outside only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public view field is set once from bind's lookups, and bind throws on any null, so
     * none of them is null in a constructed binding.
     */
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
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ItemCommentChildNewBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView ivHeader,
            @NonNull ImageView ivLike, @NonNull LinearLayout llLike, @NonNull RelativeLayout rlGroup,
            @NonNull TextView tvContent, @NonNull TextView tvLikeCount, @NonNull TextView tvTime,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
        this.ivLike = ivLike;
        this.llLike = llLike;
        this.rlGroup = rlGroup;
        this.tvContent = tvContent;
        this.tvLikeCount = tvLikeCount;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater does not turn the root's layout_ attributes into layout params.
     */
    @NonNull
    public static ItemCommentChildNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentChildNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params, and
        // attachToRoot false makes the call return the row root itself. Attaching is done by the
        // addView below, which throws when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.item_comment_child_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentChildNewBinding bind(@NonNull View rootView) {
        // Set to a view's name just before its lookup, so an early break leaves the name of the
        // view that was absent. For example, with no tv_content child the message ends in
        // tvContent, and tv_like_count, tv_time and tv_user_name are never searched.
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

            // Reached only when all eight lookups succeed; the cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new ItemCommentChildNewBinding((RelativeLayout) rootView, ivHeader, ivLike, llLike, rlGroup,
                    tvContent, tvLikeCount, tvTime, tvUserName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Keeps references to the views of R.layout.item_comment_single_child_new, so a row can be
 * populated directly. Its eight lookups, their order and its RelativeLayout root match
 * ItemCommentChildNewBinding; only the inflated layout differs. inflate creates the tree and calls
 * bind. bind either returns a binding with every view present or throws a NullPointerException
 * naming the first absent view.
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

public final class ItemCommentSingleChildNewBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object bind received, cast to RelativeLayout.
     */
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
     * Private: bind is the only path here, and it passes views already checked for null.
     */
    private ItemCommentSingleChildNewBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView ivHeader,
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
     * With no parent, the root's layout_ attributes from the XML are not turned into layout
     * params.
     */
    @NonNull
    public static ItemCommentSingleChildNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentSingleChildNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false returns the inflated root itself and gives it
        // params that fit parent. addView then attaches it only when asked, and that requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_comment_single_child_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentSingleChildNewBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, never after, so a break out of the label carries the right
        // name out of the block.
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

            // A failure here means ivHeader through rlGroup were all found, and the exception
            // reads "Missing required view with ID: tvContent".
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

            // Reached only when all eight views are found.
            return new ItemCommentSingleChildNewBinding((RelativeLayout) rootView, ivHeader, ivLike, llLike, rlGroup,
                    tvContent, tvLikeCount, tvTime, tvUserName);
        }
        // The only exit for a missing view; lookups after the failing one are skipped.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

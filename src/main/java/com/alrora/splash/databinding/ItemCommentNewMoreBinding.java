/*
 * Binds the R.layout.item_comment_new_more layout, whose root is a LinearLayout with three
 * children looked up by id: iv_more, ll_group and tv_more. The inflate overloads create the tree
 * and call bind. bind resolves the three children in that order and throws a NullPointerException
 * naming the first one missing.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

/**
 * 评论里面查看更多按钮
 */
public final class ItemCommentNewMoreBinding implements ViewBinding {
    /**
     * Cast to LinearLayout in bind; llGroup is looked up separately, by id.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final LinearLayout llGroup;

    @NonNull
    public final TextView tvMore;

    private ItemCommentNewMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
            @NonNull LinearLayout llGroup, @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.ivMore = ivMore;
        this.llGroup = llGroup;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentNewMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentNewMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent gives layout params only; when attachToParent is true, a null parent makes
        // addView throw.
        View root = inflater.inflate(R.layout.item_comment_new_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentNewMoreBinding bind(@NonNull View rootView) {
        // Holds the name being checked so the throw reports it. For example, a layout that lacks
        // tv_more passes the first two checks and fails with tvMore.
        String missingId;
        missingId: {
            missingId = "ivMore";
            ImageView ivMore = rootView.findViewById(R.id.iv_more);
            if (ivMore == null) {
                break missingId;
            }

            missingId = "llGroup";
            LinearLayout llGroup = rootView.findViewById(R.id.ll_group);
            if (llGroup == null) {
                break missingId;
            }

            missingId = "tvMore";
            TextView tvMore = rootView.findViewById(R.id.tv_more);
            if (tvMore == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ItemCommentNewMoreBinding((LinearLayout) rootView, ivMore, llGroup, tvMore);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

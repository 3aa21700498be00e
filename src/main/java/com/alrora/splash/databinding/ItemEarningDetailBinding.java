/*
 * Gives direct access to the views of R.layout.item_earning_detail: one ImageView and nine
 * TextViews, each found by its own id. inflate builds the tree and hands its root to bind. bind
 * searches the ten ids in a fixed order and either constructs the binding or throws a
 * NullPointerException naming the first absent view. The root is cast to RelativeLayout, so the
 * layout must use that type at its top.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ItemEarningDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as a plain ImageView, unlike the RoundedImageView headers in the comment bindings, so
     * any ImageView subclass in the layout satisfies it.
     */
    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final TextView tvEarning;

    @NonNull
    public final TextView tvFriendLevel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrderPrice;

    @NonNull
    public final TextView tvPhone;

    /**
     * tvTag and tvTag1 are separate views, found by R.id.tv_tag and R.id.tv_tag1, and both must
     * exist.
     */
    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTag1;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTypeDes;

    /**
     * Private; bind is the only caller, and it passes all ten views only after checking each one
     * for null.
     */
    private ItemEarningDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
            @NonNull TextView tvEarning, @NonNull TextView tvFriendLevel, @NonNull TextView tvName,
            @NonNull TextView tvOrderPrice, @NonNull TextView tvPhone, @NonNull TextView tvTag,
            @NonNull TextView tvTag1, @NonNull TextView tvTime, @NonNull TextView tvTypeDes) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvEarning = tvEarning;
        this.tvFriendLevel = tvFriendLevel;
        this.tvName = tvName;
        this.tvOrderPrice = tvOrderPrice;
        this.tvPhone = tvPhone;
        this.tvTag = tvTag;
        this.tvTag1 = tvTag1;
        this.tvTime = tvTime;
        this.tvTypeDes = tvTypeDes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * A shortcut without a parent, so the root's layout_ attributes are not applied.
     */
    @NonNull
    public static ItemEarningDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEarningDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the return value as the row root itself. Attaching uses addView
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_earning_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEarningDetailBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so a break leaves it naming the view just searched for.
        String missingId;
        missingId: {
            missingId = "ivHead";
            ImageView ivHead = rootView.findViewById(R.id.iv_head);
            if (ivHead == null) {
                break missingId;
            }

            missingId = "tvEarning";
            TextView tvEarning = rootView.findViewById(R.id.tv_earning);
            if (tvEarning == null) {
                break missingId;
            }

            missingId = "tvFriendLevel";
            TextView tvFriendLevel = rootView.findViewById(R.id.tv_friend_level);
            if (tvFriendLevel == null) {
                break missingId;
            }

            missingId = "tvName";
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            missingId = "tvOrderPrice";
            TextView tvOrderPrice = rootView.findViewById(R.id.tv_order_price);
            if (tvOrderPrice == null) {
                break missingId;
            }

            missingId = "tvPhone";
            TextView tvPhone = rootView.findViewById(R.id.tv_phone);
            if (tvPhone == null) {
                break missingId;
            }

            missingId = "tvTag";
            TextView tvTag = rootView.findViewById(R.id.tv_tag);
            if (tvTag == null) {
                break missingId;
            }

            // If this check fails, the first seven views were found and the message ends in
            // tvTag1; tv_time and tv_type_des are not searched.
            missingId = "tvTag1";
            TextView tvTag1 = rootView.findViewById(R.id.tv_tag1);
            if (tvTag1 == null) {
                break missingId;
            }

            missingId = "tvTime";
            TextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            missingId = "tvTypeDes";
            TextView tvTypeDes = rootView.findViewById(R.id.tv_type_des);
            if (tvTypeDes == null) {
                break missingId;
            }

            // All ten views were found; the cast throws ClassCastException if the root is not a
            // RelativeLayout.
            return new ItemEarningDetailBinding((RelativeLayout) rootView, ivHead, tvEarning, tvFriendLevel, tvName,
                    tvOrderPrice, tvPhone, tvTag, tvTag1, tvTime, tvTypeDes);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

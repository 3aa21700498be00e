/*
 * Holds the avatar, invite time, name and phone views of the item_friend_normal layout. It follows
 * the same flow as the other friend row bindings: inflate loads the layout, bind finds each view
 * under the root in field order, and the private constructor stores them once all are found. A
 * missing view ends bind with an exception instead.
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

public final class ItemFriendNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvInviteTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Only bind calls this, after checking that each argument is non-null.
   */
  private ItemFriendNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull TextView tvInviteTime, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvInviteTime = tvInviteTime;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's parent-dependent layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is supplied only for layout params; attaching happens by hand below and needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_friend_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendNormalBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing
    String missingId;
    missingId: {
      missingId = "ivHead";
      ImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "tvInviteTime";
      TextView tvInviteTime = rootView.findViewById(R.id.tv_inviteTime);
      if (tvInviteTime == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // tv_phone is the last check, so its absence is reported only when the three earlier views
      // exist.
      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      return new ItemFriendNormalBinding((LinearLayout) rootView, ivHead, tvInviteTime, tvName,
          tvPhone);
    }
    // Reports the field name, for example "tvPhone", not the resource name tv_phone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

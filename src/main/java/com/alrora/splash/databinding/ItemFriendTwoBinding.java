/*
 * Binds the item_friend_two layout: avatar, consume, invite time and name views, without the
 * earning text that item_friend has. inflate creates the layout and passes its root to bind. bind
 * checks each view in turn and either returns a fully filled binding or throws, naming the first
 * absent field.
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

public final class ItemFriendTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvConsume;

  @NonNull
  public final TextView tvInviteTime;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance passes through the null checks in bind.
   */
  private ItemFriendTwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull TextView tvConsume, @NonNull TextView tvInviteTime, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvConsume = tvConsume;
    this.tvInviteTime = tvInviteTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout_ attributes on the layout's root that need a parent are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the inflated view even when attachToParent is true, because attaching
    // is done with addView rather than by the inflater.
    View root = inflater.inflate(R.layout.item_friend_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendTwoBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing
    String missingId;
    // Lookups stop at the first null; views after it are not searched.
    missingId: {
      missingId = "ivHead";
      ImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "tvConsume";
      TextView tvConsume = rootView.findViewById(R.id.tv_consume);
      if (tvConsume == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemFriendTwoBinding((LinearLayout) rootView, ivHead, tvConsume, tvInviteTime,
          tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the five views of the item_friend layout: an avatar image and four text fields. The
 * inflate overloads load the layout and pass its root to bind. bind looks the views up in field
 * order and builds the object only if all of them are present; otherwise it throws an exception
 * naming the first missing field.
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

public final class ItemFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvConsume;

  @NonNull
  public final TextView tvEarning;

  @NonNull
  public final TextView tvInviteTime;

  @NonNull
  public final TextView tvName;

  /**
   * Private; every instance comes from bind, so all fields are non-null.
   */
  private ItemFriendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull TextView tvConsume, @NonNull TextView tvEarning, @NonNull TextView tvInviteTime,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvConsume = tvConsume;
    this.tvEarning = tvEarning;
    this.tvInviteTime = tvInviteTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes that depend on a parent are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the returned root equal to the
    // inflated LinearLayout even when it is attached.
    View root = inflater.inflate(R.layout.item_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing
    String missingId;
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

      missingId = "tvEarning";
      TextView tvEarning = rootView.findViewById(R.id.tv_earning);
      if (tvEarning == null) {
        break missingId;
      }

      missingId = "tvInviteTime";
      // The resource id is spelled tv_inviteTime, with mixed case, so a rename in the layout must
      // keep that exact spelling for this lookup to succeed.
      TextView tvInviteTime = rootView.findViewById(R.id.tv_inviteTime);
      if (tvInviteTime == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemFriendBinding((LinearLayout) rootView, ivHead, tvConsume, tvEarning,
          tvInviteTime, tvName);
    }
    // For example, if tv_earning is absent, the message ends with "tvEarning", and tvInviteTime
    // and tvName are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

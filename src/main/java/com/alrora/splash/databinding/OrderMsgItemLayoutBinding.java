/*
 * Wraps the order message item layout, a ConstraintLayout with a plain view, two images and four
 * text views, and holds a reference to each. Every instance passes through bind, which checks the
 * seven ids in a fixed order and throws with the field name of the first one that is absent. Both
 * inflate overloads inflate the layout and hand the root to bind.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class OrderMsgItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any widget class carrying the isread id satisfies the lookup.
   */
  @NonNull
  public final View isread;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView levelPic;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private OrderMsgItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View isread,
      @NonNull ImageView ivPic, @NonNull ImageView levelPic, @NonNull TextView stateTv,
      @NonNull TextView tvFocus, @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.isread = isread;
    this.ivPic = ivPic;
    this.levelPic = levelPic;
    this.stateTv = stateTv;
    this.tvFocus = tvFocus;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMsgItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToParent is false, so addView is never reached and the root
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMsgItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent only shapes the layout params. The
    // manual addView runs when attachToParent is true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.order_msg_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMsgItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingName;
    missingId: {
      missingName = "isread";
      // If only level_pic were missing, the first two lookups would succeed and the break would
      // carry "levelPic".
      View isread = rootView.findViewById(R.id.isread);
      if (isread == null) {
        break missingId;
      }

      missingName = "ivPic";
      ImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      missingName = "levelPic";
      ImageView levelPic = rootView.findViewById(R.id.level_pic);
      if (levelPic == null) {
        break missingId;
      }

      missingName = "stateTv";
      TextView stateTv = rootView.findViewById(R.id.state_tv);
      if (stateTv == null) {
        break missingId;
      }

      missingName = "tvFocus";
      TextView tvFocus = rootView.findViewById(R.id.tv_focus);
      if (tvFocus == null) {
        break missingId;
      }

      missingName = "tvInfo";
      TextView tvInfo = rootView.findViewById(R.id.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. Otherwise ClassCastException is thrown,
      // even after every lookup has succeeded.
      return new OrderMsgItemLayoutBinding((ConstraintLayout) rootView, isread, ivPic, levelPic,
          stateTv, tvFocus, tvInfo, tvTitle);
    }
    // The failure is an exception rather than a null return, so callers get either a binding with
    // all fields set or nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

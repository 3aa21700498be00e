/*
 * Binds an item layout with a ConstraintLayout root, holding a plain view, two image views and
 * four text views. inflate builds the view tree and hands it to bind. bind resolves the seven ids
 * in declaration order and throws a NullPointerException naming the first missing field. Otherwise
 * it passes all seven views to the private constructor. Lookups are limited to the subtree under
 * the given root, so ids such as isread, tv_info and tv_title resolve within this item only.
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

public final class OrderFansMsgItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so the lookup accepts any view type under the id isread, and callers
   * must cast to use anything beyond View methods.
   */
  @NonNull
  public final View isread;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView levelPic;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, with all seven views checked for null beforehand.
   */
  private OrderFansMsgItemBinding(@NonNull ConstraintLayout rootView, @NonNull View isread,
      @NonNull ImageView ivPic, @NonNull ImageView levelPic, @NonNull TextView tvFocus,
      @NonNull TextView tvInfo, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.isread = isread;
    this.ivPic = ivPic;
    this.levelPic = levelPic;
    this.tvFocus = tvFocus;
    this.tvInfo = tvInfo;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFansMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFansMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when a parent is given, so that addView can attach the root
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.order_fans_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFansMsgItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported when it is missing.
    String missingId;
    missingId: {
      missingId = "isread";
      // Lookups stop at the first null. If both iv_pic and tv_text are missing, only ivPic appears
      // in the exception message.
      View isread = rootView.findViewById(R.id.isread);
      if (isread == null) {
        break missingId;
      }

      missingId = "ivPic";
      ImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      missingId = "levelPic";
      ImageView levelPic = rootView.findViewById(R.id.level_pic);
      if (levelPic == null) {
        break missingId;
      }

      missingId = "tvFocus";
      TextView tvFocus = rootView.findViewById(R.id.tv_focus);
      if (tvFocus == null) {
        break missingId;
      }

      missingId = "tvInfo";
      TextView tvInfo = rootView.findViewById(R.id.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      missingId = "tvText";
      TextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. A root of another type fails here with a
      // ClassCastException after all seven lookups have succeeded.
      return new OrderFansMsgItemBinding((ConstraintLayout) rootView, isread, ivPic, levelPic,
          tvFocus, tvInfo, tvText, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds tribe_msg_item_layout: a ConstraintLayout root with a plain View named isread, two
 * ImageViews and four TextViews. Both inflate methods end in bind, which finds each child by ID
 * under the root. It returns a binding only when all seven are found, and otherwise throws a
 * NullPointerException naming the first missing child.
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

public final class TribeMsgItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so only View methods such as visibility or background are available on
   * it without a cast.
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

  private TribeMsgItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View isread,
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
  public static TribeMsgItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TribeMsgItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attachToParent true needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.tribe_msg_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TribeMsgItemLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "isread";
      // Any view class satisfies this lookup, since the variable is typed View; only a missing ID
      // makes it fail.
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
      // The resource ID is levelPic itself, so here the message name and the XML ID match, unlike
      // the snake_case IDs around it.
      ImageView levelPic = rootView.findViewById(R.id.levelPic);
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
      // tv_title is searched only under this root, so the same ID in other layouts does not
      // interfere.
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, throwing ClassCastException if the bound view is of
      // another type.
      return new TribeMsgItemLayoutBinding((ConstraintLayout) rootView, isread, ivPic, levelPic,
          tvFocus, tvInfo, tvText, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the five child views of the fan_item_layout layout, two ImageViews and three TextViews,
 * under a ConstraintLayout root. An instance comes from inflate, which inflates and then calls
 * bind, or from bind on an existing tree. bind fetches each child by id and throws naming the
 * first one not found, so a returned binding always has all five.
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

public final class FanItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView levelPic;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private FanItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic,
      @NonNull ImageView levelPic, @NonNull TextView tvFocus, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.levelPic = levelPic;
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
  public static FanItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FanItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout params be computed for it, while false leaves adding the view to
    // the step below.
    View root = inflater.inflate(R.layout.fan_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FanItemLayoutBinding bind(@NonNull View rootView) {
    // The field name of the first view that is not found is reported in the exception.
    String missingId;
    // Five lookups, checked in field order ivPic, levelPic, tvFocus, tvInfo, tvTitle; if level_pic
    // and tv_info are both absent the thrown message names levelPic only.
    missingId: {
      missingId = "ivPic";
      ImageView ivPic = (ImageView) rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      missingId = "levelPic";
      ImageView levelPic = (ImageView) rootView.findViewById(R.id.level_pic);
      if (levelPic == null) {
        break missingId;
      }

      missingId = "tvFocus";
      TextView tvFocus = (TextView) rootView.findViewById(R.id.tv_focus);
      if (tvFocus == null) {
        break missingId;
      }

      missingId = "tvInfo";
      TextView tvInfo = (TextView) rootView.findViewById(R.id.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null.
      return new FanItemLayoutBinding((ConstraintLayout) rootView, ivPic, levelPic, tvFocus, tvInfo,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

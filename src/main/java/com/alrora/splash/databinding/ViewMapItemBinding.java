/*
 * Binds the view_map_item layout, a ConstraintLayout root with five required children, to typed
 * final fields. Callers go through inflate, which forwards the new root to bind, or call bind on
 * an existing tree; bind checks all five children before the private constructor runs.
 * ViewMapNaviPositionBinding declares the same fields and ids but inflates its own layout
 * resource.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewMapItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout rlLocation;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ImageView video;

  private ViewMapItemBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView cover,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout rlLocation, @NonNull TextView tvNum,
      @NonNull ImageView video) {
    this.rootView = rootView;
    this.cover = cover;
    this.ivIcon = ivIcon;
    this.rlLocation = rlLocation;
    this.tvNum = tvNum;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from any container; getRoot() must be
    // added to a parent by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the item view itself; the parent, when given, only
    // supplies layout params, and adding it is left to the flag below.
    View root = inflater.inflate(R.layout.view_map_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.cover;
      missingId = "cover";
      // The result is cast by assignment, so a view with id cover that is not a RoundedImageView
      // fails with ClassCastException rather than the missing-view error.
      RoundedImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_location;
      missingId = "rlLocation";
      ConstraintLayout rlLocation = rootView.findViewById(id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.tv_num;
      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.video;
      missingId = "video";
      ImageView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      // Children may be found at any depth, but the root's own type is checked only by this cast,
      // which throws if rootView is not a ConstraintLayout.
      return new ViewMapItemBinding((ConstraintLayout) rootView, cover, ivIcon, rlLocation, tvNum,
          video);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

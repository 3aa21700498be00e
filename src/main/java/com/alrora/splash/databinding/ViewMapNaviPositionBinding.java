/*
 * Gives typed access to the view_map_navi_position layout, a ConstraintLayout root with five
 * required children. The private constructor means instances come only from inflate or bind, and
 * bind is the single place where the tree is checked. Fields, ids and lookup order match
 * ViewMapItemBinding exactly; only the layout resource passed to the inflater differs.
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

public final class ViewMapNaviPositionBinding implements ViewBinding {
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

  private ViewMapNaviPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView cover, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout rlLocation, @NonNull TextView tvNum, @NonNull ImageView video) {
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
  public static ViewMapNaviPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload with no parent is used, so the returned root is detached and has no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapNaviPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, so root is the inflated ConstraintLayout even when
    // a parent is given; a true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.view_map_navi_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapNaviPositionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingId;
    missingId: {
      // id and missingId are updated before each lookup so that, on a break, missingId names the
      // field whose view was not found.
      id = R.id.cover;
      missingId = "cover";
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

      // Needs every lookup to have succeeded and rootView to be a ConstraintLayout; otherwise
      // either the throw below or a ClassCastException ends the call.
      return new ViewMapNaviPositionBinding((ConstraintLayout) rootView, cover, ivIcon,
          rlLocation, tvNum, video);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

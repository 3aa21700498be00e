/*
 * Binds the activity_me_head_img layout, rooted in a ConstraintLayout, to three ImageViews, a
 * RelativeLayout header and a title TextView. The inflate methods build the tree and hand the root
 * to bind. bind checks five IDs in order and either builds the binding or throws a
 * NullPointerException naming the first view not found. A returned binding therefore has every
 * field non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ActivityMeHeadImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView more;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvHeadTitle;

  /**
   * Private, so instances exist only after bind has found all five views.
   */
  private ActivityMeHeadImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivPhoto, @NonNull ImageView more, @NonNull RelativeLayout rlHeader,
      @NonNull TextView tvHeadTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.more = more;
    this.rlHeader = rlHeader;
    this.tvHeadTitle = tvHeadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeHeadImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeHeadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. addView attaches it only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_me_head_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeHeadImgBinding bind(@NonNull View rootView) {
    // On a missing view, missingId holds the field name used in the error message.
    String missingId;
    // Lookups run in field order. If only rl_header is missing, the first three succeed and the
    // message names "rlHeader".
    missingId: {
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivPhoto";
      ImageView ivPhoto = rootView.findViewById(R.id.iv_photo);
      if (ivPhoto == null) {
        break missingId;
      }

      missingId = "more";
      ImageView more = rootView.findViewById(R.id.more);
      if (more == null) {
        break missingId;
      }

      missingId = "rlHeader";
      RelativeLayout rlHeader = rootView.findViewById(R.id.rl_header);
      if (rlHeader == null) {
        break missingId;
      }

      missingId = "tvHeadTitle";
      TextView tvHeadTitle = rootView.findViewById(R.id.tv_head_title);
      if (tvHeadTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMeHeadImgBinding((ConstraintLayout) rootView, ivBack, ivPhoto, more,
          rlHeader, tvHeadTitle);
    }
    // Only a break reaches here, so the exception always names the field whose lookup returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

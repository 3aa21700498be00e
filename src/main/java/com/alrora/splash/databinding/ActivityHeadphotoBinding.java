/*
 * Binds the activity_headphoto layout, exposing one required ImageView under a ConstraintLayout
 * root. bind performs the single lookup and throws a NullPointerException if it fails, so the
 * binding always holds a non-null ivPhoto.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ActivityHeadphotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  private ActivityHeadphotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeadphotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeadphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_headphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeadphotoBinding bind(@NonNull View rootView) {
    int id = R.id.iv_photo;
    // The search covers the root and its descendants. A view with this id that is not an ImageView
    // throws ClassCastException on assignment.
    ImageView ivPhoto = rootView.findViewById(id);
    if (ivPhoto == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat("ivPhoto"));
    }

    // The cast to ConstraintLayout comes after the lookup, so a missing ivPhoto is reported before
    // a wrong root type would be.
    return new ActivityHeadphotoBinding((ConstraintLayout) rootView, ivPhoto);
  }
}

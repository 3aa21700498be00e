/*
 * Holds typed references to the views of the item_photo layout, so callers do not repeat lookups.
 * The inflate overloads build the tree from that layout and pass its root to bind; bind can also
 * be used on a tree that already exists. bind looks up the one required child by ID and returns a
 * binding only if it is found.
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

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  private ItemPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params, and the
    // call still returns the inflated root rather than the parent. Attaching then happens
    // separately below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    int id;
    String name;
    missingId: {
      id = R.id.iv_photo;
      name = "ivPhoto";
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new ItemPhotoBinding((ConstraintLayout) rootView, ivPhoto);
    }
    // This line is reached only through the break, with name set to ivPhoto.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

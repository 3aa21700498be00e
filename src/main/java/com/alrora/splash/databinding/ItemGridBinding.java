/*
 * Binds the item_grid layout, whose ConstraintLayout root holds a play icon and a rounded title
 * image. inflate loads the layout and passes its root to bind. bind requires both views and
 * throws, naming the first one it cannot find.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconPlay;

  @NonNull
  public final RoundedImageView ivTitleIc;

  /**
   * Private, so that every instance has both views present.
   */
  private ItemGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconPlay,
      @NonNull RoundedImageView ivTitleIc) {
    this.rootView = rootView;
    this.iconPlay = iconPlay;
    this.ivTitleIc = ivTitleIc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflated root is what bind receives and what
    // getRoot later returns.
    View root = inflater.inflate(R.layout.item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing
    String missingId;
    missingId: {
      missingId = "iconPlay";
      ImageView iconPlay = rootView.findViewById(R.id.iconPlay);
      if (iconPlay == null) {
        break missingId;
      }

      missingId = "ivTitleIc";
      RoundedImageView ivTitleIc = rootView.findViewById(R.id.ivTitleIc);
      if (ivTitleIc == null) {
        break missingId;
      }

      return new ItemGridBinding((ConstraintLayout) rootView, iconPlay, ivTitleIc);
    }
    // Only reached through a break, when iconPlay or ivTitleIc is missing; iconPlay is checked
    // first, so it is named if both are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

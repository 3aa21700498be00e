/*
 * Binds the square item_grid_pic cell, which holds a picture view and a delete icon. inflate loads
 * the layout and hands its root to bind. bind requires both views and otherwise throws with the
 * name of the missing field.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;
import com.luck.picture.lib.widget.SquareRelativeLayout;

public final class ItemGridPicBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final ImageView ivDel;

  private ItemGridPicBinding(@NonNull SquareRelativeLayout rootView, @NonNull ImageView imgPic,
      @NonNull ImageView ivDel) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.ivDel = ivDel;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below does the attaching and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_grid_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridPicBinding bind(@NonNull View rootView) {
    // Records which view is being searched for, so the exception below can name it.
    String missingId;
    missingId: {
      missingId = "imgPic";
      ImageView imgPic = rootView.findViewById(R.id.imgPic);
      if (imgPic == null) {
        break missingId;
      }

      missingId = "ivDel";
      ImageView ivDel = rootView.findViewById(R.id.ivDel);
      if (ivDel == null) {
        break missingId;
      }

      // The root must be a SquareRelativeLayout from the picture library, or the cast throws.
      return new ItemGridPicBinding((SquareRelativeLayout) rootView, imgPic, ivDel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_product_img layout, a LinearLayout whose single required child is an
 * AdjustImageView, in a typed binding. inflate builds the tree and passes its root to bind, which
 * finds the image by ID and throws if it is missing.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;
import com.alrora.splash.view.widget.AdjustImageView;

public final class ItemProductImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdjustImageView ivImg;

  private ItemProductImgBinding(@NonNull LinearLayout rootView, @NonNull AdjustImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the returned view is the layout's own root,
    // which bind casts to LinearLayout. A parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_product_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductImgBinding bind(@NonNull View rootView) {
    // Reports the field name of the first required view that is missing.
    int id;
    String name;
    missingId: {
      id = R.id.iv_img;
      name = "ivImg";
      // The result is assigned to an AdjustImageView with no check, so a view with this ID of any
      // other type raises ClassCastException here.
      AdjustImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      return new ItemProductImgBinding((LinearLayout) rootView, ivImg);
    }
    // This line is reachable only through the break, with name set to ivImg.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

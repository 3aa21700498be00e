/*
 * Exposes the views of R.layout.activity_bigphoto as typed fields on a ConstraintLayout root: two
 * Buttons, two ImageViews and a nested RelativeLayout. The inflate overloads inflate the layout
 * without attaching, optionally add it to a parent, and then call bind. bind finds all five
 * children or throws before any instance exists, so callers can use every field without null
 * checks.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ActivityBigphotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button back;

  /**
   * A RelativeLayout inside the ConstraintLayout root; it is looked up from the root like the
   * other views, because findViewById searches the whole subtree.
   */
  @NonNull
  public final RelativeLayout clBottom;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final Button upload;

  private ActivityBigphotoBinding(@NonNull ConstraintLayout rootView, @NonNull Button back,
      @NonNull RelativeLayout clBottom, @NonNull ImageView download, @NonNull ImageView ivPhoto,
      @NonNull Button upload) {
    this.rootView = rootView;
    this.back = back;
    this.clBottom = clBottom;
    this.download = download;
    this.ivPhoto = ivPhoto;
    this.upload = upload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigphotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned detached and the caller must
    // add it, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here instead of passing true keeps the return value as the inflated root; passing
    // true would make inflate return parent, and the cast in bind would fail. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_bigphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigphotoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the field name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.back;
      missingId = "back";
      Button back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      missingId = "clBottom";
      RelativeLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.download;
      missingId = "download";
      ImageView download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      missingId = "ivPhoto";
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.upload;
      missingId = "upload";
      Button upload = rootView.findViewById(id);
      if (upload == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException after all lookups pass.
      return new ActivityBigphotoBinding((ConstraintLayout) rootView, back, clBottom, download,
          ivPhoto, upload);
    }
    // For example, a tree that has back and cl_bottom but no download produces "Missing required
    // view with ID: download".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

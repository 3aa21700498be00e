/*
 * Gives typed access to the root ConstraintLayout and five child views of the
 * activity_choose_send_article layout. The inflate overloads build the view tree from that
 * resource and pass its root to bind. bind looks up each child by ID and either builds the object
 * or throws, naming the first absent view. Only bind calls the private constructor, so every field
 * is non-null once an instance exists.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ActivityChooseSendArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView colseIv;

  @NonNull
  public final LinearLayout easyPhotoLl;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout takePhotoLl;

  @NonNull
  public final LinearLayout takeVideoLl;

  /**
   * Parameter order must match bind's return call. Both ImageViews share a type, as do all three
   * LinearLayouts, so a swap would still compile.
   */
  private ActivityChooseSendArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView colseIv, @NonNull LinearLayout easyPhotoLl, @NonNull ImageView imageView,
      @NonNull LinearLayout takePhotoLl, @NonNull LinearLayout takeVideoLl) {
    this.rootView = rootView;
    this.colseIv = colseIv;
    this.easyPhotoLl = easyPhotoLl;
    this.imageView = imageView;
    this.takePhotoLl = takePhotoLl;
    this.takeVideoLl = takeVideoLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseSendArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseSendArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own root and uses parent only for layout
    // params, so bind searches the right view. parent must be non-null when attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_choose_send_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseSendArticleBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // If colse_iv is found but easy_photo_ll is not, the message ends in "easyPhotoLl" and the
    // last three views are never searched.
    missingId: {
      missingId = "colseIv";
      ImageView colseIv = rootView.findViewById(R.id.colse_iv);
      if (colseIv == null) {
        break missingId;
      }

      missingId = "easyPhotoLl";
      LinearLayout easyPhotoLl = rootView.findViewById(R.id.easy_photo_ll);
      if (easyPhotoLl == null) {
        break missingId;
      }

      missingId = "imageView";
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      missingId = "takePhotoLl";
      LinearLayout takePhotoLl = rootView.findViewById(R.id.take_photo_ll);
      if (takePhotoLl == null) {
        break missingId;
      }

      missingId = "takeVideoLl";
      LinearLayout takeVideoLl = rootView.findViewById(R.id.take_video_ll);
      if (takeVideoLl == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, not the
      // NullPointerException used for missing children.
      return new ActivityChooseSendArticleBinding((ConstraintLayout) rootView, colseIv,
          easyPhotoLl, imageView, takePhotoLl, takeVideoLl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

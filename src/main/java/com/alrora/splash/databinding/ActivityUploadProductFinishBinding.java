/*
 * Binds the three TextViews of activity_upload_product_finish to final fields of an object built
 * only by bind, which either inflate overload calls after inflating the layout. bind checks
 * tv_next, tv_tag and tv_tag2 in that order and throws on the first one absent, so a built object
 * has all three set. The root must be a ConstraintLayout.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ActivityUploadProductFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTag2;

  private ActivityUploadProductFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNext, @NonNull TextView tvTag, @NonNull TextView tvTag2) {
    this.rootView = rootView;
    this.tvNext = tvNext;
    this.tvTag = tvTag;
    this.tvTag2 = tvTag2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadProductFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadProductFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs; attaching,
    // if requested, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_upload_product_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadProductFinishBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "tvNext";
      TextView tvNext = rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      missingId = "tvTag";
      TextView tvTag = rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        break missingId;
      }

      missingId = "tvTag2";
      TextView tvTag2 = rootView.findViewById(R.id.tv_tag2);
      if (tvTag2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three lookups pass; a root of another class
      // fails here with ClassCastException rather than with the missing-view message.
      return new ActivityUploadProductFinishBinding((ConstraintLayout) rootView, tvNext, tvTag,
          tvTag2);
    }
    // Example: a layout lacking only tv_tag2 passes the first two lookups and yields "Missing
    // required view with ID: tvTag2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

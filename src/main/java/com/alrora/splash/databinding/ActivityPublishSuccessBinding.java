/*
 * Binds the activity_publish_success layout to four typed children of a ConstraintLayout root: one
 * image and three texts. Inflate builds the tree and passes it to bind. bind looks up each child
 * by ID and throws on the first one missing, otherwise it builds the instance through the private
 * constructor.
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

public final class ActivityPublishSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  /**
   * Only bind calls this, after all four lookups succeed.
   */
  private ActivityPublishSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView ok, @NonNull TextView textView,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ok = ok;
    this.textView = textView;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent is used only for the root's layout params, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.activity_publish_success, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root can come from anywhere; lookups search it and all its descendants.
   */
  @NonNull
  public static ActivityPublishSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    int id;
    String name;
    missingId: {
      id = R.id.imageView;
      name = "imageView";
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ok;
      name = "ok";
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.textView;
      name = "textView";
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      name = "textView3";
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // Casting the root only after the lookups means a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ActivityPublishSuccessBinding((ConstraintLayout) rootView, imageView, ok, textView,
          textView3);
    }
    // Example: if textView3 is the only view missing, the message is "Missing required view with
    // ID: textView3".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

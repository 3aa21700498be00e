/*
 * Gives typed access to the two ImageViews of activity_user_authen, looked up by bind from the
 * root that either inflate overload produces or that a caller supplies. bind checks iv_group
 * before iv_person and throws a NullPointerException naming the first missing field, so an object
 * exists only with both set. The root is cast to LinearLayout.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ActivityUserAuthenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final ImageView ivPerson;

  private ActivityUserAuthenBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGroup,
      @NonNull ImageView ivPerson) {
    this.rootView = rootView;
    this.ivGroup = ivGroup;
    this.ivPerson = ivPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAuthenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAuthenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself; addView afterwards does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_authen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAuthenBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "ivGroup";
      ImageView ivGroup = rootView.findViewById(R.id.iv_group);
      if (ivGroup == null) {
        break missingId;
      }

      missingId = "ivPerson";
      ImageView ivPerson = rootView.findViewById(R.id.iv_person);
      if (ivPerson == null) {
        break missingId;
      }

      return new ActivityUserAuthenBinding((LinearLayout) rootView, ivGroup, ivPerson);
    }
    // Reached only via break; missingId then holds "ivGroup" or "ivPerson", whichever lookup
    // failed first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

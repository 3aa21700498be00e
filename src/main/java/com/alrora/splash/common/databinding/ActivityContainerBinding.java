/*
 * View binding for the activity_container layout. inflate loads the layout, and bind looks up the
 * container, center title and toolbar by id and wraps them with the root LinearLayout. A missing
 * view stops bind with a NullPointerException naming the field, so a binding never holds a null
 * view.
 */
package com.alrora.splash.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.common.R;

public final class ActivityContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityContainer;

  @NonNull
  public final TextView titleCenter;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every view lookup has succeeded.
   */
  private ActivityContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityContainer, @NonNull TextView titleCenter,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityContainer = activityContainer;
    this.titleCenter = titleCenter;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view itself, so bind runs in both cases;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String id;
    // id is set before each lookup, so breaking out reports the first missing view; for example, a
    // missing title_center yields "Missing required view with ID: titleCenter".
    missingId: {
      id = "activityContainer";
      LinearLayout activityContainer = (LinearLayout) rootView.findViewById(R.id.activity_container);
      if (activityContainer == null) {
        break missingId;
      }

      id = "titleCenter";
      TextView titleCenter = (TextView) rootView.findViewById(R.id.title_center);
      if (titleCenter == null) {
        break missingId;
      }

      id = "toolbar";
      Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new ActivityContainerBinding((LinearLayout) rootView, activityContainer, titleCenter,
          toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}

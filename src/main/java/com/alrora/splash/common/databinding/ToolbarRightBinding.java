/*
 * View binding for the toolbar_right layout, whose root is a TextView that bind pairs with the
 * view found by the title_right id.
 */
package com.alrora.splash.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.common.R;

public final class ToolbarRightBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView titleRight;

  private ToolbarRightBinding(@NonNull TextView rootView, @NonNull TextView titleRight) {
    this.rootView = rootView;
    this.titleRight = titleRight;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarRightBinding bind(@NonNull View rootView) {
    // A TextView has no children, so findViewById can only return the root itself, when it carries
    // R.id.title_right; titleRight and rootView are then the same object.
    TextView titleRight = (TextView) rootView.findViewById(R.id.title_right);
    if (titleRight == null) {
      // With only one view to find, a direct throw replaces the labeled-block pattern of the
      // larger bindings.
      throw new NullPointerException("Missing required view with ID: ".concat("titleRight"));
    }

    return new ToolbarRightBinding((TextView) rootView, titleRight);
  }
}

/*
 * Binds the activity_main layout, whose root is a FrameLayout, to a BottomBarLayout and a
 * FrameLayout named container. The inflate methods build the tree and pass its root to bind. bind
 * finds the two views in order and returns the binding, or throws naming the first one missing.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;
import com.alrora.splash.view.bottombar.BottomBarLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomBarLayout bbl;

  @NonNull
  public final FrameLayout container;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull BottomBarLayout bbl,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.bbl = bbl;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. When attachToParent is true, addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On a missing view, missingId holds the field name used in the error message.
    String missingId;
    missingId: {
      missingId = "bbl";
      BottomBarLayout bbl = rootView.findViewById(R.id.bbl);
      if (bbl == null) {
        break missingId;
      }

      missingId = "container";
      // findViewById checks the view it is called on before its children. If the root itself
      // carried the container ID, this would return the root FrameLayout rather than a nested one.
      FrameLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, or it throws ClassCastException.
      return new ActivityMainBinding((FrameLayout) rootView, bbl, container);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

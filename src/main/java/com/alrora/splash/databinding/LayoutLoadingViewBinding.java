/*
 * Gives typed access to the loading layout's progress bar and tip text. Inflation always goes
 * through the three-argument inflate, which creates the tree detached, attaches it to parent only
 * when asked, and passes the root to bind. bind resolves the progress bar first, then tip, and
 * throws a NullPointerException carrying the field name of the first view not found.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class LayoutLoadingViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar ptrClassicHeaderRotateViewProgressbar;

  @NonNull
  public final TextView tip;

  private LayoutLoadingViewBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar ptrClassicHeaderRotateViewProgressbar, @NonNull TextView tip) {
    this.rootView = rootView;
    this.ptrClassicHeaderRotateViewProgressbar = ptrClassicHeaderRotateViewProgressbar;
    this.tip = tip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout parameters from it
    // without adding the view. The addView below does the attaching, so a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.layout_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingViewBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup that returns null records the camelCase field name, not the resource name, and
    // leaves the block. For example, a missing ptr_classic_header_rotate_view_progressbar is
    // reported as "ptrClassicHeaderRotateViewProgressbar".
    missingId: {
      ProgressBar ptrClassicHeaderRotateViewProgressbar = rootView.findViewById(R.id.ptr_classic_header_rotate_view_progressbar);
      if (ptrClassicHeaderRotateViewProgressbar == null) {
        missingId = "ptrClassicHeaderRotateViewProgressbar";
        break missingId;
      }
      TextView tip = rootView.findViewById(R.id.tip);
      if (tip == null) {
        missingId = "tip";
        break missingId;
      }
      // Only reached when both lookups succeeded. The root must be a FrameLayout for this cast to
      // pass.
      return new LayoutLoadingViewBinding((FrameLayout) rootView, ptrClassicHeaderRotateViewProgressbar, tip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

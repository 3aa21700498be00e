/*
 * Gives typed access to the error layout's message view and its refresh text view. The no-parent
 * inflate delegates to the three-argument form, which inflates without attaching, optionally adds
 * the root to parent, then calls bind. bind checks tip before tvRefresh and reports the first one
 * missing.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class LayoutErrorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvRefresh;

  private LayoutErrorViewBinding(@NonNull FrameLayout rootView, @NonNull TextView tip,
      @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.tip = tip;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout parameters, never for attachment. Attaching is decided
    // by attachToParent, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorViewBinding bind(@NonNull View rootView) {
    String missingId;
    // If both views are absent, the message names "tip", since it is checked first and the block
    // exits on the first miss.
    missingId: {
      TextView tip = rootView.findViewById(R.id.tip);
      if (tip == null) {
        missingId = "tip";
        break missingId;
      }
      TextView tvRefresh = rootView.findViewById(R.id.tv_refresh);
      if (tvRefresh == null) {
        missingId = "tvRefresh";
        break missingId;
      }
      // Cast to FrameLayout; a root of another type throws ClassCastException here, not the
      // NullPointerException below.
      return new LayoutErrorViewBinding((FrameLayout) rootView, tip, tvRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

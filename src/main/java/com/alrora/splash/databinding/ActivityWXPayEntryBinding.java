/*
 * Exposes the root of activity_w_x_pay_entry as a ConstraintLayout and nothing else, since no
 * child views are looked up. inflate inflates the layout unattached, attaches it with addView when
 * asked, and passes the root to bind, which rejects null and casts.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ActivityWXPayEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityWXPayEntryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWXPayEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWXPayEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_w_x_pay_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWXPayEntryBinding bind(@NonNull View rootView) {
    // Needed because casting null to ConstraintLayout would not fail; without it a null root would
    // be stored and handed out by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view is accepted without inspecting its children; only its class matters, and a
    // non-ConstraintLayout throws ClassCastException.
    return new ActivityWXPayEntryBinding((ConstraintLayout) rootView);
  }
}

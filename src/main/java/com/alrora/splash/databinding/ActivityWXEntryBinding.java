/*
 * Wraps the root of activity_w_x_entry, a layout for which no child fields are kept, so the
 * binding only exposes that root as a ConstraintLayout through getRoot. Both inflate overloads end
 * in bind, which checks the root for null and casts it.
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

public final class ActivityWXEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityWXEntryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWXEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWXEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_w_x_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWXEntryBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here dereferences rootView, and a cast of null succeeds;
    // this check is what turns a null root into a NullPointerException with the message "rootView"
    // instead of a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of a class other than ConstraintLayout fails here with ClassCastException.
    return new ActivityWXEntryBinding((ConstraintLayout) rootView);
  }
}

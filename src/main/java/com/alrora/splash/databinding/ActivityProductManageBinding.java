/*
 * Holds typed references to the three views of the activity_product_manage layout, built by
 * inflating that layout or by binding an existing tree. bind looks each view up in turn and throws
 * a NullPointerException naming the first one it cannot find; otherwise it hands all three to the
 * private constructor.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;

public final class ActivityProductManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityProductManageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout empty,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.empty = empty;
    this.recyclerview = recyclerview;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView after inflation rather than by the inflater.
   */
  @NonNull
  public static ActivityProductManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductManageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    // A null lookup breaks straight to the throw below. For example, if only swipe_refresh is
    // absent, empty and recyclerview are found and the message ends in "swipeRefresh".
    missingId: {
      id = R.id.empty;
      missingId = "empty";
      LinearLayout empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      missingId = "recyclerview";
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      missingId = "swipeRefresh";
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed, so a root of
      // another type throws a ClassCastException here.
      return new ActivityProductManageBinding((LinearLayout) rootView, empty, recyclerview,
          swipeRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

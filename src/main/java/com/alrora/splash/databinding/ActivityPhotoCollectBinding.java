/*
 * Binds the activity_photo_collect layout to its LinearLayout root and four child views: a
 * BaseContentLayout, a LinearLayout named empty, a RecyclerView and a SwipeRefreshLayout. Both
 * inflate overloads load the layout and hand it to bind, which finds each child by id in a fixed
 * order. It then either builds the object or throws, naming the first view it could not find.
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
import com.alrora.splash.view.BaseContentLayout;

public final class ActivityPhotoCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseContentLayout bclContent;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityPhotoCollectBinding(@NonNull LinearLayout rootView,
      @NonNull BaseContentLayout bclContent, @NonNull LinearLayout empty,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.bclContent = bclContent;
    this.empty = empty;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; any attaching happens through addView, so the same
    // inflated view reaches bind either way.
    View root = inflater.inflate(R.layout.activity_photo_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoCollectBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    String missingId;
    // Search order is bcl_content, empty, recycler_view, swipe_refresh; a layout lacking both
    // recycler_view and swipe_refresh fails naming only recyclerView.
    missingId: {
      missingId = "bclContent";
      BaseContentLayout bclContent = rootView.findViewById(R.id.bcl_content);
      if (bclContent == null) {
        break missingId;
      }

      missingId = "empty";
      LinearLayout empty = rootView.findViewById(R.id.empty);
      if (empty == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "swipeRefresh";
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException instead of the
      // NullPointerException below.
      return new ActivityPhotoCollectBinding((LinearLayout) rootView, bclContent, empty,
          recyclerView, swipeRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_collect_child layout, whose root is a BaseContentLayout, to four children:
 * another BaseContentLayout, a LinearLayout named empty, a RecyclerView and a SwipeRefreshLayout.
 * inflate creates the tree and calls bind, which fetches the four by id in field order and throws
 * naming the first one absent. The constructor stores the results unchanged.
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

public final class FragmentCollectChildBinding implements ViewBinding {
  @NonNull
  private final BaseContentLayout rootView;

  /**
   * Since findViewById also checks the view it is called on, this is the root object itself when
   * the root carries the id bcl_content; otherwise it is a descendant.
   */
  @NonNull
  public final BaseContentLayout bclContent;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentCollectChildBinding(@NonNull BaseContentLayout rootView,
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
  public BaseContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_collect_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectChildBinding bind(@NonNull View rootView) {
    // The field name of the first view that is not found is reported in the exception.
    String missingId;
    // Example: a tree with bcl_content and empty but no recycler_view breaks at the third step, so
    // the message ends in recyclerView and swipe_refresh is never looked up.
    missingId: {
      missingId = "bclContent";
      BaseContentLayout bclContent = (BaseContentLayout) rootView.findViewById(R.id.bcl_content);
      if (bclContent == null) {
        break missingId;
      }

      missingId = "empty";
      LinearLayout empty = (LinearLayout) rootView.findViewById(R.id.empty);
      if (empty == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "swipeRefresh";
      // The cast requires the view under swipe_refresh to be a SwipeRefreshLayout; any other type
      // throws ClassCastException rather than the missing-view message.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root itself is cast to BaseContentLayout, matching the return type of getRoot.
      return new FragmentCollectChildBinding((BaseContentLayout) rootView, bclContent, empty,
          recyclerView, swipeRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

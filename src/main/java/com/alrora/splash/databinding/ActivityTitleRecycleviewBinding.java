/*
 * Binds R.layout.activity_title_recycleview, whose LinearLayout root is returned by getRoot and
 * whose four required children, including a RecyclerView and a SwipeRefreshLayout, are held in
 * public final fields. inflate builds the tree detached, attaches it when asked and passes it to
 * bind; bind can also be used on a tree inflated elsewhere. An instance exists only after every
 * lookup succeeded, otherwise bind throws NullPointerException naming the first missing field.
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

public final class ActivityTitleRecycleviewBinding implements ViewBinding {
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

  private ActivityTitleRecycleviewBinding(@NonNull LinearLayout rootView,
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
  public static ActivityTitleRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTitleRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and false, the root gets layout params from the parent yet stays detached
    // until the addView below.
    View root = inflater.inflate(R.layout.activity_title_recycleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTitleRecycleviewBinding bind(@NonNull View rootView) {
    // The field name of the view being looked up is kept so a missing one can be reported.
    int id;
    String missingName;
    // A null lookup breaks to the throw after this block; only when all four views are found does
    // the return inside it run.
    missingId: {
      id = R.id.bcl_content;
      missingName = "bclContent";
      BaseContentLayout bclContent = rootView.findViewById(id);
      if (bclContent == null) {
        break missingId;
      }

      id = R.id.empty;
      missingName = "empty";
      LinearLayout empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      // When bclContent and empty are present but this lookup fails, the message ends in
      // "recyclerView" and swipeRefresh is not looked up.
      id = R.id.recyclerView;
      missingName = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      missingName = "swipeRefresh";
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityTitleRecycleviewBinding((LinearLayout) rootView, bclContent, empty,
          recyclerView, swipeRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

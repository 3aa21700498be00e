/*
 * Gives typed access to the five child views of the activity_mine_fan layout, whose root is a
 * LinearLayout. inflate builds the tree and passes its root to bind, which finds each view by id
 * and hands them to the private constructor. A missing view makes bind throw a
 * NullPointerException naming its field.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.alrora.splash.R;
import com.alrora.splash.view.BaseContentLayout;

public final class ActivityMineFanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allNum;

  /**
   * Typed as the app's own BaseContentLayout, so the view with R.id.bcl_content in the layout must
   * be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final BaseContentLayout bclContent;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityMineFanBinding(@NonNull LinearLayout rootView, @NonNull TextView allNum,
      @NonNull BaseContentLayout bclContent, @NonNull LinearLayout empty,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.allNum = allNum;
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
  public static ActivityMineFanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the layout params suit the parent; when
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_mine_fan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineFanBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the field name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.all_num;
      missingId = "allNum";
      TextView allNum = rootView.findViewById(id);
      if (allNum == null) {
        break missingId;
      }

      id = R.id.bcl_content;
      missingId = "bclContent";
      // findViewById infers BaseContentLayout from the variable type; the five lookups follow
      // constructor order, so only the first missing view is named.
      BaseContentLayout bclContent = rootView.findViewById(id);
      if (bclContent == null) {
        break missingId;
      }

      id = R.id.empty;
      missingId = "empty";
      LinearLayout empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      missingId = "swipeRefresh";
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root is of any other
      // type.
      return new ActivityMineFanBinding((LinearLayout) rootView, allNum, bclContent, empty,
          recyclerView, swipeRefresh);
    }
    // Reached only through a break; for example, if R.id.empty is absent but all_num and
    // bcl_content exist, the message ends with "empty".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

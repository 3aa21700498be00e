/*
 * Binds the fragment_friend layout, a LinearLayout root with a list, its swipe-to-refresh
 * container and two text views. inflate builds the tree, and bind fetches the four children in
 * order, returning a populated holder or throwing with the first missing field name.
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

public final class FragmentFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * tvLevelOne and tvLevelTwo come from tv_level_one and tv_level_two.
   */
  @NonNull
  public final TextView tvLevelOne;

  @NonNull
  public final TextView tvLevelTwo;

  private FragmentFriendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvLevelOne, @NonNull TextView tvLevelTwo) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.swipeRefresh = swipeRefresh;
    this.tvLevelOne = tvLevelOne;
    this.tvLevelTwo = tvLevelTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent only supplies layout parameters; passing true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendBinding bind(@NonNull View rootView) {
    String missingName;
    missingId: {
      // Uses the same recyclerview and swipe_refresh IDs as the earning-detail layout, so both
      // holders expose the same field names for the list pair.
      missingName = "recyclerview";
      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      missingName = "swipeRefresh";
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The labels are looked up after the list and refresh container, so if both the list and a
      // label are missing, the exception names recyclerview.
      missingName = "tvLevelOne";
      TextView tvLevelOne = rootView.findViewById(R.id.tv_level_one);
      if (tvLevelOne == null) {
        break missingId;
      }

      missingName = "tvLevelTwo";
      TextView tvLevelTwo = rootView.findViewById(R.id.tv_level_two);
      if (tvLevelTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new FragmentFriendBinding((LinearLayout) rootView, recyclerview, swipeRefresh,
          tvLevelOne, tvLevelTwo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

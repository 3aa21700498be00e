/*
 * Binds the activity_level_two_friend layout, rooted in a LinearLayout, to a RecyclerView, the
 * SwipeRefreshLayout and two TextViews. Either inflate method ends in bind. bind checks four IDs
 * in a fixed order and throws on the first one that is absent, so a binding it returns has every
 * field set. getRoot returns the inflated root for use as content.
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

public final class ActivityLevelTwoFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvLevelOne;

  private ActivityLevelTwoFriendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvIncome, @NonNull TextView tvLevelOne) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.swipeRefresh = swipeRefresh;
    this.tvIncome = tvIncome;
    this.tvLevelOne = tvLevelOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelTwoFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelTwoFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does that separately. With attachToParent
    // true, a null parent cannot be used.
    View root = inflater.inflate(R.layout.activity_level_two_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelTwoFriendBinding bind(@NonNull View rootView) {
    // On a missing view, missingId holds the field name used in the error message.
    String missingId;
    // Order matters only for the error. If both swipe_refresh and tv_income are missing, the
    // message names "swipeRefresh", because that lookup comes first.
    missingId: {
      missingId = "recyclerview";
      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      missingId = "swipeRefresh";
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      missingId = "tvIncome";
      TextView tvIncome = rootView.findViewById(R.id.tv_income);
      if (tvIncome == null) {
        break missingId;
      }

      missingId = "tvLevelOne";
      TextView tvLevelOne = rootView.findViewById(R.id.tv_level_one);
      if (tvLevelOne == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root of the inflated or supplied view is not a
      // LinearLayout.
      return new ActivityLevelTwoFriendBinding((LinearLayout) rootView, recyclerview, swipeRefresh,
          tvIncome, tvLevelOne);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_order_manage layout, whose root is a LinearLayout, to two typed fields: a
 * Material TabLayout and an AndroidX ViewPager. inflate builds the tree and passes its root to
 * bind. bind finds both views by id, tablayout0 first, and returns a binding only when both exist;
 * otherwise it throws, naming the one missing.
 */
package com.alrora.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alrora.splash.R;

public final class ActivityOrderManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayout0;

  @NonNull
  public final ViewPager viewpager;

  private ActivityOrderManageBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tablayout0, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tablayout0 = tablayout0;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, as addView is called on it after
    // inflating with attachToRoot false.
    View root = inflater.inflate(R.layout.activity_order_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderManageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingId;
    // If both views were missing, the exception names only tablayout0, because its check breaks
    // before viewpager is searched.
    missingId: {
      id = R.id.tablayout0;
      TabLayout tablayout0 = rootView.findViewById(id);
      if (tablayout0 == null) {
        missingId = "tablayout0";
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        missingId = "viewpager";
        break missingId;
      }

      // Casts the root to LinearLayout, so bind throws ClassCastException for any other root type.
      return new ActivityOrderManageBinding((LinearLayout) rootView, tablayout0, viewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

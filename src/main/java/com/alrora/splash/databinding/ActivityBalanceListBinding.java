/*
 * Wraps the root LinearLayout of R.layout.activity_balance_list together with its TabLayout and
 * ViewPager, so callers reach them as typed fields instead of repeated findViewById calls. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each child by ID and
 * calls the private constructor only after every lookup has succeeded, so every instance holds
 * non-null references. A caller that already has the inflated tree can call bind directly.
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

public final class ActivityBalanceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so bind is the only way to get an instance, and only after both views were found.
   */
  private ActivityBalanceListBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tablayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build LayoutParams from, so the
    // root's layout attributes from XML take effect only once some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent, which is what bind must receive and cast. Passing attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_balance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the field name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.tablayout;
      missingId = "tablayout";
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      missingId = "viewpager";
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout, even when both
      // IDs were found under it.
      return new ActivityBalanceListBinding((LinearLayout) rootView, tablayout, viewpager);
    }
    // Reached only through a break. If tablayout is found and viewpager is not, the message reads
    // "Missing required view with ID: viewpager".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

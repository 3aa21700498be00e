/*
 * Binds R.layout.activity_tribal, exposing its LinearLayout root through getRoot and a TabLayout
 * and ViewPager as public final fields. inflate inflates detached, attaches on request and
 * delegates to bind, which builds an instance only when both views are found and otherwise throws
 * NullPointerException naming the missing one.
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

public final class ActivityTribalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewpager;

  private ActivityTribalBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tablayout,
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
  public static ActivityTribalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTribalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set with a null parent fails at parent.addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_tribal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTribalBinding bind(@NonNull View rootView) {
    // The field name of the view being looked up is kept so a missing one can be reported.
    int id;
    String missingName;
    missingId: {
      id = R.id.tablayout;
      missingName = "tablayout";
      // A view under this ID that is not a TabLayout throws ClassCastException on assignment.
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      // Reached only if tablayout was found, so a message naming viewpager means the TabLayout
      // lookup succeeded.
      id = R.id.viewpager;
      missingName = "viewpager";
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a LinearLayout.
      return new ActivityTribalBinding((LinearLayout) rootView, tablayout, viewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

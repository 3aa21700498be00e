/*
 * Binds the fragment_study_child layout, a LinearLayout root with a MagicIndicator and a ViewPager
 * under the tablayout and viewpager ids. The inflate overloads only build the tree and optionally
 * add it to a parent; bind performs the lookups and either returns a binding with both views or
 * throws naming the first missing one.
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

import com.alrora.splash.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentStudyChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator tablayout;

  @NonNull
  public final ViewPager viewpager;

  private FragmentStudyChildBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator tablayout, @NonNull ViewPager viewpager) {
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
  public static FragmentStudyChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_study_child, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException after the
    // tree has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyChildBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "tablayout";
      MagicIndicator tablayout = rootView.findViewById(R.id.tablayout);
      if (tablayout == null) {
        break missingId;
      }

      missingId = "viewpager";
      ViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new FragmentStudyChildBinding((LinearLayout) rootView, tablayout, viewpager);
    }
    // Example: a layout lacking only viewpager produces "Missing required view with ID:
    // viewpager".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
